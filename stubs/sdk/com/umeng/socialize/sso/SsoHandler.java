// Stand-in for the Umeng share SDK (a sign-in and share service, not rebuilt here): sets up one platform for sharing.
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

public class SsoHandler {
	public SHARE_MEDIA platform;
	public String targetUrl, title;

	protected SsoHandler(SHARE_MEDIA platform) {
		this.platform = platform;
	}

	public void setTargetUrl(String targetUrl) { this.targetUrl = targetUrl; }
	public void setTitle(String title) { this.title = title; }

	public void addToSocialSDK() {
		SocializeConfig.getSocializeConfig().setSsoHandler(this);
	}
}
