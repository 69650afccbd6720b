/*
 * Checks the share popup against the stub share service. share() opens the popup for a shop name,
 * taps one platform's icon and expects the popup to close. It then returns what the stub recorded
 * for that platform. The expected texts are built from string resources plus the shop or store
 * name.
 */
package com.dradario.ljdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dradario.ljdj.activity.AboutUsActivity;
import com.dradario.ljdj.models.Users;
import com.dradario.ljdj.utils.UmengShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.ShareContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UmengShareUtilTest {
	/**
	 * JUnit makes a new test object for each test method, so each test gets a fresh activity.
	 */
	private final AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

	private ShareContent share(String name, int icon, SHARE_MEDIA platform) {
		UmengShareUtil.showSharePop(activity, name);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(icon).performClick();
		assertFalse(dialog.isShowing());
		// The stub service keeps each share in its shared map, keyed by platform, instead of
		// sending it.
		return UmengShareUtil.mController.shared.get(platform);
	}

	@Test
	public void tappingWeixinSharesTheShopToWeixin() {
		ShareContent shared = share("某店", R.id.share_weixin_iv, SHARE_MEDIA.WEIXIN);
		assertEquals(activity.getString(R.string.shareothershop_content) + "某店惠邻生活，你也来试试", shared.text);
		assertEquals(activity.getString(R.string.share_title), shared.title);
		assertEquals(activity.getString(R.string.share_app_target_url), shared.targetUrl);
		assertEquals(R.mipmap.circle_share, shared.image.resId);
	}

	@Test
	public void emptyNameSharesTheSignedInUsersStore() {
		// With an empty name the share text uses the signed-in user's store name and a different
		// resource string.
		HzdApplication.getInstance().setUsers(new Users("张三", "13800138000", "t", "张三的店"));
		ShareContent shared = share("", R.id.share_pengyouquan_iv, SHARE_MEDIA.WEIXIN_CIRCLE);
		assertEquals(activity.getString(R.string.sharemygoods_content) + "张三的店，你也来试试", shared.text);
	}
}
