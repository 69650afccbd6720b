// Stand-in for the Umeng share SDK (a sign-in and share service, not rebuilt here): what is shared to one platform.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareContent {
	public final SHARE_MEDIA platform;
	public String text, title, targetUrl;
	public UMImage image;

	public ShareContent(SHARE_MEDIA platform) {
		this.platform = platform;
	}

	public void setShareContent(String text) { this.text = text; }
	public void setTitle(String title) { this.title = title; }
	public void setTargetUrl(String targetUrl) { this.targetUrl = targetUrl; }
	public void setShareMedia(UMImage image) { this.image = image; }
}
