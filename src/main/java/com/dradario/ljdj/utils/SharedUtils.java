/*
 * Reads and writes string settings in one app-private preferences file.
 */
package com.dradario.ljdj.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的共享设置
 */
public class SharedUtils {
	private SharedPreferences preferences;

	public SharedUtils(Context context) {
		preferences = context.getSharedPreferences("hzd", Context.MODE_PRIVATE);
	}

	public String readString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public void writeString(String key, String value) {
		// apply writes to disk in the background, but a read right after already sees the new
		// value.
		preferences.edit().putString(key, value).apply();
	}
}
