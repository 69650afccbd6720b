// Stand-in for the Umeng share SDK (a sign-in and share service, not rebuilt here): sets up WEIXIN, or WEIXIN_CIRCLE
// after setToCircle(true); the app id and secret are not used.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.SsoHandler;

public class UMWXHandler extends SsoHandler {
	public UMWXHandler(Context context, String appId, String appSecret) {
		super(SHARE_MEDIA.WEIXIN);
	}

	public void setToCircle(boolean toCircle) {
		platform = toCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
	}
}
