/*
 * Starts the app process: it keeps the one Application instance, opens the shared preferences and
 * begins the server handshake. The handshake's reply arrives asynchronously; it sets the agreed
 * key in ClientEncryptionPolicy and fills session_id. The signed-in user lives here only in
 * memory, for screens to read and set.
 */
package com.dradario.ljdj;

import android.app.Application;

import com.dradario.ljdj.models.Users;
import com.dradario.ljdj.utils.HttpRequest;
import com.dradario.ljdj.utils.LogUtil;
import com.dradario.ljdj.utils.SharedUtils;
import com.dradario.ljdj.utils.UrlsConstant;
import com.dradario.ljdj.utils.http.ClientEncryptionPolicy;

import in.srain.cube.request.JsonData;
import in.srain.cube.request.RequestJsonHandler;

import java.util.HashMap;
import java.util.Map;

public class HzdApplication extends Application {
	private static HzdApplication instance;
	public static SharedUtils sharedUtils;
	private String session_id;
	private Users users;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		sharedUtils = new SharedUtils(this);
		shakeHands();
	}

	public static HzdApplication getInstance() {
		return instance;
	}

	/** 登录用户, 未登录时为null */
	public Users getUsers() {
		return users;
	}

	public void setUsers(Users users) {
		this.users = users;
	}

	/** 本次启动握手得到的session id, 握手完成前为null */
	public static String getSession_id() {
		// Reads the static instance, so a call before onCreate throws a NullPointerException.
		return instance.session_id;
	}

	/**
	 * 与服务器握手: 交换公钥商定加密密钥, 服务器给出session id
	 */
	public void shakeHands() {
		// Each call makes a new key pair, so a later handshake replaces both the key and the
		// session of the earlier one.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("public_key", ClientEncryptionPolicy.getInstance().newPublicKey());
		} catch (Exception e) {
			LogUtil.e("ME", "握手失败" + e);
			// With no key pair nothing is sent, and session_id stays as it was.
			return;
		}
		HttpRequest.reversePost(map, UrlsConstant.SHAKEHANDS_URL, new RequestJsonHandler() {
			@Override
			public void onRequestFinish(JsonData jsonData) {
				JsonData data = jsonData.optJson("data");
				try {
					ClientEncryptionPolicy.getInstance().agree(data.optString("public_key"));
					// Assigned only after agree returns, so a failed agreement leaves the earlier
					// session id in place.
					session_id = data.optString("security_session_id");
				} catch (Exception e) {
					LogUtil.e("ME", "握手失败" + e);
				}
			}
		});
	}
}
