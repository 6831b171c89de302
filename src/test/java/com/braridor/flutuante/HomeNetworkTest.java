/*
 * Checks the parts of HomeActivity that depend on HTTP answers from the loopback server on port
 * 18080, on ads and on billing. start() builds the activity in Portuguese and drains the main
 * looper. waitFor then repeatedly sleeps and drains the looper until a condition over preferences
 * or activity fields holds, and fails after 10 s. Some tests call the activity's callbacks
 * directly (VersionCheckCallback, pingListener and BillingSetupListener) to feed chosen answers
 * without making a request.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** HomeActivity's requests to the stand-in server, its ads and its billing (issue 6). */
@RunWith(RobolectricTestRunner.class)
public class HomeNetworkTest {

	private Application app;
	private SharedPreferences sh;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		sh = app.getSharedPreferences("sh", Activity.MODE_PRIVATE);
		sh.edit().putString("url", "http://127.0.0.1:18080/").commit();
	}

	private static HomeActivity start() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("currentLang", "pt")).setup().get();
		ShadowLooper.idleMainLooper();
		return home;
	}

	/** Runs the main looper until the answer has arrived, for at most 10 s. */
	private static void waitFor(BooleanSupplier arrived) throws InterruptedException {
		// The condition is checked before each sleep, so an answer already in place costs no wait.
		// The final assert turns a timeout into a test failure.
		for (int waited = 0; !arrived.getAsBoolean() && waited < 10000; waited += 100) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(arrived.getAsBoolean());
	}

	@Test
	public void newerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
		// the server's version.json says 1.0; the installed version is made older
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
		HomeActivity home = start();
		SharedPreferences savedb = app.getSharedPreferences("savedb", Activity.MODE_PRIVATE);
		// urldb in savedb turning true is what the test waits on. After that, remoteVersion holds
		// the server's value and the update dialog is the latest dialog.
		waitFor(() -> savedb.getString("urldb", "").equals("true"));
		assertEquals("1.0", home.remoteVersion);
		Dialog update = ShadowDialog.getLatestDialog();
		assertTrue(update.isShowing());
		// The message is the versao string, the version and the disponivel string, joined by
		// single spaces.
		assertEquals(app.getString(R.string.versao) + " 1.0 " + app.getString(R.string.disponivel),
				((TextView) update.findViewById(android.R.id.message)).getText().toString());

		// a two-digit part is a whole number: 1.10 is newer than 1.9
		savedb.edit().putString("urldb", "false").commit();
		home.localVersion = "1.9";
		// urldb is reset to false first, so that its reading true again can only come from this
		// direct call with a JSON body carrying the key v.
		new VersionCheckCallback(home).onSuccess("", "{\"v\":\"1.10\"}", null);
		assertEquals("true", savedb.getString("urldb", ""));
	}

	@Test
	public void sameVersionOnTheServerShowsNoDialog() throws Exception {
		HomeActivity home = start();
		// With equal versions no dialog appears, so the test waits on remoteVersion to know that
		// the check has finished. It then expects urldb false and no dialog shown at all.
		waitFor(() -> home.remoteVersion.equals("1.0"));
		assertEquals("false", app.getSharedPreferences("savedb", Activity.MODE_PRIVATE).getString("urldb", ""));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void packFromTheServerShowsOnTheProfileSheet() throws Exception {
		HomeActivity home = start();
		// packurl becoming non-empty marks that the pack answer was stored in sh. The sheet then
		// shows the stored name and password in tv1 and tv2.
		waitFor(() -> !sh.getString("packurl", "").equals(""));
		home.profileButton.performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, sheet.findViewById(R.id.box_c).getVisibility());
		assertEquals("Pack de teste", ((TextView) sheet.findViewById(R.id.tv1)).getText().toString());
		assertEquals("pack-teste", ((TextView) sheet.findViewById(R.id.tv2)).getText().toString());
	}

	@Test
	public void appDetailsKeepTheLogoAndTheFirstScreenshot() throws Exception {
		HomeActivity home = start();
		// The details answer is expected to give logoUrl and a list of maps, each keyed by img.
		// Only the first screenshot is checked.
		waitFor(() -> home.screenshots.size() > 0);
		assertEquals("https://app.example/img/logo.png", home.logoUrl);
		assertEquals("https://app.example/img/shot1.png", home.screenshots.get(0).get("img"));
	}

	@Test
	public void pingShowsItsTimeAndRetriesAtOnceAfterAnError() throws Exception {
		HomeActivity home = start();
		// The ping text is expected to be a whole number of milliseconds followed by " - ms".
		waitFor(() -> home.pingText.getText().toString().endsWith(" - ms"));
		assertEquals(View.VISIBLE, home.pingLayout.getVisibility());
		assertTrue(home.pingText.getText().toString().matches("\\d+ - ms"));

		// An error sets the text to "error" and sets pingPending. A new ping is expected to follow
		// without delay, so waiting brings the milliseconds text back.
		home.pingListener.onError("", "timeout");
		assertEquals("error", home.pingText.getText().toString());
		assertTrue(home.pingPending);
		waitFor(() -> home.pingText.getText().toString().endsWith(" - ms"));
	}

	@Test
	public void rewardOptionWithNoAdLoadedSaysSoAndCloses() {
		HomeActivity home = start();
		// No rewarded ad is loaded in tests, so rewardedAd is still null.
		assertNull(home.rewardedAd);
		home.unlockButton.performClick();
		home.unlockDialog.findViewById(R.id.unlock_reward).performClick();
		assertFalse(home.unlockDialog.isShowing());
		assertTrue(home.rewardDialog.isShowing());

		// Watching with no ad shows a toast, grants nothing and keeps the dialog open. Only the
		// close button dismisses it.
		home.rewardDialog.findViewById(R.id.reward_watch).performClick();
		assertEquals("Ad Not Ready", ShadowToast.getTextOfLatestToast());
		assertFalse(home.rewardEarned);
		assertTrue(home.rewardDialog.isShowing());
		home.rewardDialog.findViewById(R.id.reward_close).performClick();
		assertFalse(home.rewardDialog.isShowing());
	}

	@Test
	public void unpaidBillingAnswerKeepsTheFreePlan() {
		HomeActivity home = start();
		// a setup that succeeds runs the purchase and subscription queries; they find nothing owned
		new BillingSetupListener(home).onBillingSetupFinished(new BillingResult(BillingClient.BillingResponseCode.OK));
		ShadowLooper.idleMainLooper();
		// With nothing owned, isPro stays false, and both paid screens are still started with
		// bill=free.
		assertFalse(home.isPro);
		home.botButton.performClick();
		assertEquals("free", shadowOf(home).getNextStartedActivity().getStringExtra("bill"));
		home.otimizarButton.performClick();
		assertEquals("free", shadowOf(home).getNextStartedActivity().getStringExtra("bill"));
	}
}
