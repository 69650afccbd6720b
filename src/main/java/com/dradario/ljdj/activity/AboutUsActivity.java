/*
 * Displays the about-us screen by inflating its layout and setting the top bar title through the
 * base activity's helper.
 */
package com.dradario.ljdj.activity;

import android.os.Bundle;

import com.dradario.ljdj.BaseFragmentActivity;
import com.dradario.ljdj.R;

/**
 * 关于我们
 *  
 */
public class AboutUsActivity extends BaseFragmentActivity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutus);
		initTopBarForLeft("关于我们");	
	}
	
}
