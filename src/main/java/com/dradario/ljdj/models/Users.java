/*
 * Immutable record of the signed-in user, kept on HzdApplication; the tests show the token sent
 * with a saved address and the store name used in share text.
 */
package com.dradario.ljdj.models;

/**
 * 登录用户
 */
public class Users {
	private String username;
	private String phone;
	private String token;
	private String store_name;

	public Users(String username, String phone, String token, String store_name) {
		this.username = username;
		this.phone = phone;
		this.token = token;
		this.store_name = store_name;
	}

	public String getUsername() {
		return username;
	}

	public String getPhone() {
		return phone;
	}

	public String getToken() {
		return token;
	}

	public String getStore_name() {
		return store_name;
	}
}
