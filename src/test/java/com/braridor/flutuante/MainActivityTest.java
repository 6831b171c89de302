/*
 * Checks the splash screen, MainActivity. After its delay it opens HomeActivity and passes the
 * language stored under "lang" as the "currentLang" extra. When the update check reports a newer
 * version, it shows an AlertDialog whose positive button opens the store page for this package.
 * setUp grants the storage permissions before each test builds the activity.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	@Test
	public void splashOpensHomeWithStoredLanguageAfterItsTimer() throws Exception {
		app.getSharedPreferences("sh", Activity.MODE_PRIVATE).edit().putString("lang", "es").commit();
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling right after setup runs only what is already due; no started activity at this
		// point shows that the hand-off waits on a timer.
		ShadowLooper.idleMainLooper();
		assertNull(shadowOf(splash).getNextStartedActivity());

		// The test needs the splash delay to be shorter than this 2200 ms real sleep; the idle
		// that follows then runs the delayed task.
		Thread.sleep(2200);
		ShadowLooper.idleMainLooper();
		Intent home = shadowOf(splash).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("es", home.getStringExtra("currentLang"));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void newerRemoteVersionShowsUpdateDialogThatOpensTheStorePage() throws Exception {
		// the stand-in's update feed answers 1.0 for this app; the installed version is made older
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		Dialog dialog = null;
		// Polls for up to 10 s for any dialog, because the version answer comes back from a
		// background request.
		for (int waited = 0; dialog == null && waited < 10000; waited += 100) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
			dialog = ShadowDialog.getLatestDialog();
		}
		assertNotNull(dialog);
		AlertDialog update = (AlertDialog) dialog;
		assertEquals(app.getString(R.string.versao) + " 1.0 " + app.getString(R.string.disponivel),
				((TextView) update.findViewById(android.R.id.message)).getText().toString());

		update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent store = null;
		// Drains every queued started intent and keeps the last ACTION_VIEW one, since other
		// intents may be queued ahead of it.
		for (Intent next = shadowOf(splash).getNextStartedActivity(); next != null; next = shadowOf(splash).getNextStartedActivity()) {
			if (Intent.ACTION_VIEW.equals(next.getAction())) {
				store = next;
			}
		}
		assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
	}
}
