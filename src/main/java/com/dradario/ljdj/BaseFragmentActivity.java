/*
 * Gives activities a shared top bar, one lazily created progress dialog and short toasts. A
 * subclass whose layout holds tv_title and btn_left calls initTopBarForLeft after its content view
 * is set; before that, findViewById finds nothing and the cast call throws.
 */
package com.dradario.ljdj;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 界面基类: 顶部栏、进度框和提示
 */
public class BaseFragmentActivity extends FragmentActivity {
	private ProgressDialog progressDialog;

	/** 设置顶部栏标题, 左边按钮关闭界面 */
	public void initTopBarForLeft(String title) {
		((TextView) findViewById(R.id.tv_title)).setText(title);
		findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void showProgressBar(boolean show, String message) {
		// The dialog is created on first use and then reused, so hiding before any show creates a
		// dialog only to dismiss it.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		if (show) {
			progressDialog.setMessage(message);
			progressDialog.show();
		} else {
			progressDialog.dismiss();
		}
	}

	public void showProgressBar(boolean show) {
		// The empty message matters only when showing; hiding ignores it.
		showProgressBar(show, "");
	}

	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
