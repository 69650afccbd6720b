// Stand-in for the Umeng share SDK (a sign-in and share service, not rebuilt here): the platforms set up for sharing, one handler each.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.SsoHandler;

import java.util.HashMap;
import java.util.Map;

public class SocializeConfig {
	private static final SocializeConfig config = new SocializeConfig();
	public final Map<SHARE_MEDIA, SsoHandler> handlers = new HashMap<SHARE_MEDIA, SsoHandler>();

	public static SocializeConfig getSocializeConfig() {
		return config;
	}

	public void setSsoHandler(SsoHandler handler) {
		handlers.put(handler.platform, handler);
	}
}
