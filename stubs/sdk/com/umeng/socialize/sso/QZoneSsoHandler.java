// Stand-in for the Umeng share SDK (a sign-in and share service, not rebuilt here): sets up QZONE; the app id and key are not used.
package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class QZoneSsoHandler extends SsoHandler {
	public QZoneSsoHandler(Activity activity, String appId, String appKey) {
		super(SHARE_MEDIA.QZONE);
	}
}
