// Stand-in for the Umeng share SDK (a sign-in and share service, not rebuilt here): content for SINA.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SinaShareContent extends ShareContent {
	public SinaShareContent() {
		super(SHARE_MEDIA.SINA);
	}
}
