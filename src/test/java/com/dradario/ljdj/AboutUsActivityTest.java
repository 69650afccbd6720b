/*
 * A Robolectric check that the about screen's top bar shows its title and that the left button
 * closes the screen, as initTopBarForLeft wires it.
 */
package com.dradario.ljdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dradario.ljdj.activity.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
	@Test
	public void opensWithTitleAndLeftButtonCloses() {
		AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
		activity.findViewById(R.id.btn_left).performClick();
		// Under Robolectric, finish() only marks the activity as finishing, so isFinishing proves
		// the click reached it.
		assertTrue(activity.isFinishing());
	}
}
