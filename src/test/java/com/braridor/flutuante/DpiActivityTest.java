/*
 * Exercises DpiActivity against a phone list fetched over HTTP. A shared helper writes the base
 * address into the sh preferences before each activity is built. The tests then poll the main
 * looper until the background answer has been handled. One test walks the full path: the list
 * loads, the calculator page opens, a phone is picked, and its size and name persist into a new
 * instance. The other points the address at an unreadable path and expects the screen to fall back
 * to the device's own name and display size.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DpiActivityTest {

	/**
	 * commit() writes before returning. The same preferences object is handed back so the test can
	 * later read what the activity stores in it.
	 */
	private static SharedPreferences prefs(String url) {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sh", Context.MODE_PRIVATE);
		prefs.edit().putString("url", url).commit();
		return prefs;
	}

	@Test
	public void pickingAPhoneShowsItsRatioStoresItAndIsShownNextTime() throws Exception {
		SharedPreferences prefs = prefs("http://127.0.0.1:18080/");
		DpiActivity activity = Robolectric.buildActivity(DpiActivity.class).setup().get();
		// Polls in 100 ms steps for up to 10 s. Sleeping lets the request finish off the main
		// thread, and idling the main looper runs the callback that installs the adapter. The loop
		// stops as soon as an adapter is set.
		for (int waited = 0; waited < 10000 && activity.phoneListView.getAdapter() == null; waited += 100) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(6, activity.phoneListView.getAdapter().getCount());

		activity.actionButton.performClick();
		assertEquals(1, activity.pager.getCurrentItem());
		assertEquals("DPI CALCULATOR", activity.dpiValueText.getText().toString());
		assertEquals(View.VISIBLE, activity.resetButton.getVisibility());

		// Position 0 is expected to be the first listed phone. Its 1080 by 2408 size fills both
		// inputs and is written under largura, altura and cell, and the pager returns to page 0.
		activity.phoneListView.performItemClick(null, 0, 0);
		assertEquals(0, activity.pager.getCurrentItem());
		assertEquals("1080", activity.widthInput.getText().toString());
		assertEquals("2408", activity.heightInput.getText().toString());
		// The ratio is height over width, printed by Double.toString: 2408 / 1080 gives about
		// 2.2296, followed by " DPI".
		assertEquals(String.valueOf(2408.0 / 1080.0) + " DPI", activity.dpiText.getText().toString());
		assertEquals("1080", prefs.getString("largura", ""));
		assertEquals("2408", prefs.getString("altura", ""));
		assertEquals("Samsung Galaxy A14", prefs.getString("cell", ""));

		// A second instance is expected to read the stored name and size back, showing the size as
		// "Ex." hints rather than as input text.
		DpiActivity again = Robolectric.buildActivity(DpiActivity.class).setup().get();
		assertEquals("Samsung Galaxy A14", again.deviceNameText.getText().toString());
		assertEquals("Ex. 1080", again.widthInput.getHint().toString());
		assertEquals("Ex. 2408", again.heightInput.getHint().toString());
	}

	@Test
	public void anUnreadableAnswerLeavesTheListEmptyAndShowsTheOwnScreen() throws Exception {
		prefs("http://127.0.0.1:18080/missing/");
		DpiActivity activity = Robolectric.buildActivity(DpiActivity.class).setup().get();
		// There is no early exit here: the test always waits the full 2 s so the failed request
		// has time to finish before the adapter is checked for still being null.
		for (int waited = 0; waited < 2000; waited += 100) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		assertNull(activity.phoneListView.getAdapter());
		assertTrue(activity.phoneList.isEmpty());
		// On a failed load the screen is expected to use the device's manufacturer and model, and
		// AppUtils' screen size for the hint and for the height-over-width ratio.
		assertEquals(android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL, activity.deviceNameText.getText().toString());
		assertEquals("Ex. " + AppUtils.screenWidth(activity), activity.widthInput.getHint().toString());
		assertEquals((double) AppUtils.screenHeight(activity) / AppUtils.screenWidth(activity) + " DPI", activity.dpiText.getText().toString());
	}
}
