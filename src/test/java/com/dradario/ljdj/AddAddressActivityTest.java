/*
 * Drives the add-address screen under Robolectric against a local test server on the proxy port,
 * with a stub location client whose fix each test chooses. open() sets the signed-in user and the
 * fix, builds the activity and waits for its title. saveFullForm first waits for the app's
 * handshake session and then saves. Asynchronous replies land on the main looper, so waitFor keeps
 * idling it until a condition holds or ten seconds pass. The tests cover the city picker, filling
 * the form from a fix, input checks, and the save's success, refusal, re-handshake and
 * network-failure paths.
 */
package com.dradario.ljdj;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.dradario.ljdj.activity.AddAddressActivity;
import com.dradario.ljdj.models.Users;
import com.dradario.ljdj.utils.event.AddressEvent;

import appserver.Server;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {
	/**
	 * Integer.getInteger reads a system property, and unboxing throws a NullPointerException when
	 * http.proxyPort was not set.
	 */
	private static final int PORT = Integer.getInteger("http.proxyPort");
	private static final int GUANGDONG = 4; // its place in area.json
	private static Server server;
	/**
	 * Filled by onEvent only while this test object is registered on EventBus.
	 */
	private final List<AddressEvent> events = new ArrayList<AddressEvent>();
	private ActivityController<AddAddressActivity> controller;
	private AddAddressActivity activity;

	/** Up before each test's app starts, so the app's own handshake reaches it. */
	@BeforeClass
	public static void startServer() throws Exception {
		server = new Server(PORT);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/**
	 * EventBus finds this handler by its onEvent name and its AddressEvent parameter.
	 */
	public void onEvent(AddressEvent event) {
		events.add(event);
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		// Idling runs the main-thread work already posted, such as handler callbacks, and the
		// sleep lets network threads make progress. After 10000 ms the assert fails the test with
		// "timed out".
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			shadowOf(getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	/** Opens the screen and waits until the cities are loaded and the fix is handed on. */
	private void open(Users user, BDLocation fix) throws InterruptedException {
		HzdApplication.getInstance().setUsers(user);
		// Set before the screen is built, since the stub reads currentFix at the moment it
		// delivers.
		LocationClient.currentFix = fix;
		controller = Robolectric.buildActivity(AddAddressActivity.class).setup();
		activity = controller.get();
		// Waiting on the title also lets work posted during setup, such as the fix delivery, run
		// before the test goes on.
		waitFor(() -> "添加地址".equals(text(R.id.tv_title)));
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private ExpandableListView list() {
		return activity.findViewById(R.id.mylistview);
	}

	private void tap(long packedPosition) {
		// The flat row for a packed position depends on which groups are expanded; the new View is
		// only a placeholder argument.
		list().performItemClick(new View(activity), list().getFlatListPosition(packedPosition), 0);
	}

	@Test
	public void opensWithCitiesAndTheSignedInUser() throws Exception {
		open(new Users("张三", "13800138000", "t", "店"), null);
		assertEquals(8, list().getExpandableListAdapter().getGroupCount());
		assertEquals("深圳市", ((TextView) list().getExpandableListAdapter().getChildView(GUANGDONG, 0, false, null, list())
				.findViewById(android.R.id.text1)).getText().toString());
		// The signed-in user's name and phone prefill the form.
		assertEquals("张三", text(R.id.name_et));
		assertEquals("13800138000", text(R.id.phone_et));
	}

	@Test
	public void onlyACityOrASpecialRegionCompletesTheChoice() throws Exception {
		open(null, null);
		activity.findViewById(R.id.openList_ll).performClick();
		assertEquals(View.VISIBLE, list().getVisibility());
		list().expandGroup(GUANGDONG);
		tap(ExpandableListView.getPackedPositionForChild(GUANGDONG, 1));
		assertEquals("广东省", text(R.id.provinces_tv));
		assertEquals("广州市", text(R.id.city_tv));
		assertEquals("257", activity.city_Code);
		assertEquals(View.GONE, list().getVisibility());

		activity.findViewById(R.id.openList_ll).performClick();
		// Tapping a province group only toggles it, so the earlier choice of 广州市 and 257 remains.
		tap(ExpandableListView.getPackedPositionForGroup(GUANGDONG));
		activity.findViewById(R.id.openList_ll).performClick();
		assertEquals("广州市", text(R.id.city_tv));
		assertEquals("257", activity.city_Code);

		activity.findViewById(R.id.openList_ll).performClick();
		// A special region such as 北京 is chosen by tapping its group: the city text is cleared and
		// its own code, 131, is taken.
		tap(ExpandableListView.getPackedPositionForGroup(0));
		assertEquals("北京", text(R.id.provinces_tv));
		assertEquals("", text(R.id.city_tv));
		assertEquals("131", activity.city_Code);
		assertEquals(View.GONE, list().getVisibility());
	}

	@Test
	public void aFixFillsTheFormAndStoresTheCoordinates() throws Exception {
		// The fix's district, street and number are joined into the address, and its city code 257
		// maps to province code 7. The coordinates go to preferences as strings.
		open(null, new BDLocation(22.5, 114.0, "广东省", "广州市", "257", "天河区", "天河路", "1号"));
		assertEquals("广东省", text(R.id.provinces_tv));
		assertEquals("广州市", text(R.id.city_tv));
		assertEquals("天河区天河路1号", text(R.id.address_et));
		assertEquals("7", activity.province_Code);
		assertEquals("114.0", HzdApplication.sharedUtils.readString("longitude", ""));
		assertEquals("22.5", HzdApplication.sharedUtils.readString("latitude", ""));
	}

	@Test
	public void noFixOrAFixWithoutACityFailsUntilTheScreenCloses() throws Exception {
		open(null, null);
		assertEquals("获取当前位置失败", ShadowToast.getTextOfLatestToast());
		LocationClient client = activity.mLocationClient;
		// Destroying the screen must stop the location client, so no more fixes arrive.
		controller.pause().stop().destroy();
		assertFalse(client.isStarted());
		ShadowToast.reset();
		// A fix with a province but no city also counts as a failure.
		open(null, new BDLocation(22.5, 114.0, "广东省", null, null, null, null, null));
		assertEquals("获取当前位置失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void getProvinceCodeOfSpecialFoundAndUnknownCities() throws Exception {
		open(null, null);
		// A special region's code maps to itself, a city's code maps to its province's code, and
		// an unknown code gives an empty string.
		assertEquals("2912", activity.getProvinceCode("2912"));
		assertEquals("7", activity.getProvinceCode("340"));
		assertEquals("", activity.getProvinceCode("999"));
	}

	@Test
	public void saveWithAnEmptyNameOrABadPhoneSendsNothing() throws Exception {
		open(null, null);
		activity.save(null);
		assertEquals("名字不能为空!", ((TextView) activity.findViewById(R.id.name_et)).getError().toString());
		((TextView) activity.findViewById(R.id.name_et)).setText("李四");
		((TextView) activity.findViewById(R.id.phone_et)).setText("12345678901");
		activity.save(null);
		assertEquals("手机号码格式不正确!", ((TextView) activity.findViewById(R.id.phone_et)).getError().toString());
		// The saving message never appeared, which shows that no request started.
		assertNotEquals("正在保存中...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
	}

	/** Signs in, fills the form with 深圳市 and saves; the server has the app's session by then. */
	private void saveFullForm(String token) throws Exception {
		// The save needs the session from the app's startup handshake, so the test waits for it
		// first.
		waitFor(() -> HzdApplication.getSession_id() != null);
		open(new Users("李四", "13912345678", token, "店"), null);
		((TextView) activity.findViewById(R.id.address_et)).setText("科技园路1号");
		list().expandGroup(GUANGDONG);
		// Child 0 of 广东省 is 深圳市, code 340, whose province code 7 is what the saved record must
		// carry.
		tap(ExpandableListView.getPackedPositionForChild(GUANGDONG, 0));
		activity.save(null);
	}

	@Test
	public void saveStoresTheAddressPostsTheEventAndCloses() throws Exception {
		// Registered only around the save, so events from other tests don't count.
		EventBus.getDefault().register(this);
		try {
			saveFullForm("token-1");
			waitFor(activity::isFinishing);
		} finally {
			// Unregistering in finally covers a timeout too, because the default EventBus instance
			// outlives this test.
			EventBus.getDefault().unregister(this);
		}
		assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
		assertEquals(1, events.size());
		// The newest record on the server belongs to this save.
		Map<String, String> saved = server.addresses.get(server.addresses.size() - 1);
		assertEquals("李四", saved.get("contact_man"));
		assertEquals("13912345678", saved.get("contact_phone"));
		assertEquals("7", saved.get("province"));
		assertEquals("340", saved.get("city"));
		assertEquals("科技园路1号", saved.get("address"));
		assertEquals("token-1", saved.get("token"));
	}

	@Test
	public void theServersRefusalIsToasted() throws Exception {
		// An empty token makes the server refuse with 请先登录, which the app shows as a toast.
		saveFullForm("");
		waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theReHandshakeStatusStartsANewHandshake() throws Exception {
		// A zero session lifetime makes the server answer the save with the re-handshake status.
		server.sessionMillis = 0;
		try {
			saveFullForm("token-1");
			String session = HzdApplication.getSession_id();
			waitFor(() -> "请求数据中...".equals(ShadowToast.getTextOfLatestToast()));
			// The session id changes only when the new handshake completes, which shows that
			// shakeHandCheck ran.
			waitFor(() -> !session.equals(HzdApplication.getSession_id()));
		} finally {
			// Restores the thirty-minute lifetime for later tests.
			server.sessionMillis = 30 * 60 * 1000;
		}
	}

	@Test
	public void aFailedRequestToastsTheServerError() throws Exception {
		waitFor(() -> HzdApplication.getSession_id() != null);
		// With the server down the request fails, and the app toasts its generic server error.
		server.stop();
		try {
			saveFullForm("token-1");
			String error = activity.getString(R.string.server_error_please_aggin_later);
			waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			// A new server on the same port for later tests, which stopServer later stops.
			server = new Server(PORT);
		}
	}
}
