// Stand-in for the Umeng share SDK (a sign-in and share service, not rebuilt here): content for QZONE.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class QZoneShareContent extends ShareContent {
	public QZoneShareContent() {
		super(SHARE_MEDIA.QZONE);
	}
}
