// Stand-in for the Umeng share SDK (a sign-in and share service, not rebuilt here). directShare sends nothing anywhere: it keeps
// what was shared to which platform in 'shared', so a run can read it, and tells the listener.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.ShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

public class UMSocialService {
	public static final int SUCCESS = 200, NO_PLATFORM = 40000;
	public final Map<SHARE_MEDIA, ShareContent> shared = new HashMap<SHARE_MEDIA, ShareContent>();
	private final Map<SHARE_MEDIA, ShareContent> contents = new HashMap<SHARE_MEDIA, ShareContent>();
	private final SocializeEntity entity;
	private String text;
	private UMImage image;

	UMSocialService(String descriptor) {
		entity = new SocializeEntity(descriptor);
	}

	public SocializeConfig getConfig() {
		return SocializeConfig.getSocializeConfig();
	}

	/** Text for platforms without content of their own. */
	public void setShareContent(String text) {
		this.text = text;
	}

	public void setShareMedia(ShareContent content) {
		contents.put(content.platform, content);
	}

	/** Image for platforms without content of their own. */
	public void setShareMedia(UMImage image) {
		this.image = image;
	}

	/**
	 * Records the content in shared and reports success without contacting any platform, unlike
	 * the SDK, which posts the share to the chosen platform.
	 */
	public void directShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
		listener.onStart();
		if (!getConfig().handlers.containsKey(platform)) {
			listener.onComplete(platform, NO_PLATFORM, entity);
			return;
		}
		ShareContent content = contents.get(platform);
		if (content == null) {
			content = new ShareContent(platform);
			content.setShareContent(text);
			content.setShareMedia(image);
		}
		shared.put(platform, content);
		listener.onComplete(platform, SUCCESS, entity);
	}
}
