/*
 * Small shared helpers: hiding the soft keyboard, checking a phone number's pattern, and
 * restarting the handshake when a reply carries status 1001.
 */
package com.dradario.ljdj.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dradario.ljdj.HzdApplication;

/**
 * 公用方法
 */
public class PublicUtils {
	/** 服务器要求重新握手的状态 */
	public static final int SHAKE_HANDS_STATUS = 1001;

	public static void hideSoftInput(Activity activity) {
		View view = activity.getCurrentFocus();
		// With no focused view there is no window token to hide the keyboard from, so nothing
		// happens.
		if (view != null) {
			InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/** 是否大陆手机号码 */
	public static boolean checkPhone(String phone) {
		// matches needs the whole string to fit: 11 digits, a leading 1 and then 3 to 9. So
		// 13800138000 passes and 12345678901 fails; null throws.
		return phone.matches("1[3-9]\\d{9}");
	}

	/** 服务器要求重新握手时开始新的握手并返回true */
	public static boolean shakeHandCheck(int status) {
		if (status != SHAKE_HANDS_STATUS) {
			return false;
		}
		// Only starts the handshake; true comes back before the new session arrives.
		HzdApplication.getInstance().shakeHands();
		return true;
	}
}
