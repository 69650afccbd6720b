// Stand-in for the Umeng share SDK (a sign-in and share service, not rebuilt here): content for QQ.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class QQShareContent extends ShareContent {
	public QQShareContent() {
		super(SHARE_MEDIA.QQ);
	}
}
