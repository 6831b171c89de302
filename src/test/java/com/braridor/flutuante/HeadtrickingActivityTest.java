/*
 * Tests HeadtrickingActivity's four switches, its level buttons, its game button and its one-time
 * tutorial overlay. The first test clicks each switch in order and then the first one again,
 * reading the latest toast after each click, and pushes the level past its top and back down once.
 * For the game button, ShadowPackageManager is given an installed package with a launcher activity
 * so that a launch lookup resolves. Without that package, the button is expected to open a store
 * listing instead. The tutorial test taps the centre of the overlay's highlighted bounds and
 * checks that the tutorial stays away on the next start.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HeadtrickingActivityTest {

	/**
	 * Package name of the game that both game-button tests look up.
	 */
	private static final String GAME = "com.dts.freefireth";

	@Test
	public void switchesToastLevelMovesUpToFourAndGameButtonOpensTheGame() {
		HeadtrickingActivity activity = Robolectric.buildActivity(HeadtrickingActivity.class).setup().get();
		String[] toasts = {"AimLock ativado", "No Recoil ativado", "Lock Fov Ativado!", "Lock Precision Ativado!"};
		int[] switches = {R.id.switch_first, R.id.switch_second, R.id.switch_third, R.id.switch_fourth};
		for (int i = 0; i < switches.length; i++) {
			((Switch) activity.findViewById(switches[i])).performClick();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
		((Switch) activity.findViewById(R.id.switch_first)).performClick();
		assertEquals("AimLock desativado", ShadowToast.getTextOfLatestToast());

		SeekBar seekBar = activity.findViewById(R.id.seekbar);
		// Five presses leave the progress at 4, so extra presses do not move it past that level.
		// One press of the other button then lowers it by one, to 3.
		for (int i = 0; i < 5; i++) {
			activity.findViewById(R.id.button_open_second).performClick();
		}
		assertEquals(4, seekBar.getProgress());
		activity.findViewById(R.id.button_open_bg).performClick();
		assertEquals(3, seekBar.getProgress());

		// Both the package and a main activity with a MAIN and LAUNCHER filter are registered, so
		// a launcher-style lookup for the package resolves to that component.
		ShadowPackageManager packages = shadowOf(activity.getPackageManager());
		PackageInfo game = new PackageInfo();
		game.packageName = GAME;
		game.applicationInfo = new ApplicationInfo();
		game.applicationInfo.packageName = GAME;
		packages.installPackage(game);
		ComponentName main = new ComponentName(GAME, GAME + ".Main");
		packages.addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(main, launcher);
		activity.findViewById(R.id.fab_open_game).performClick();
		// getNextStartedActivity removes the intent it returns. The null check after the toast
		// therefore shows that the click started exactly one activity.
		assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
		assertEquals("HeadTracking configurado", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/**
	 * No package is installed here, so the click is expected to start a VIEW intent whose data is
	 * the store listing for the same package id.
	 */
	@Test
	public void gameButtonOpensTheStorePageWhenTheGameIsMissing() {
		HeadtrickingActivity activity = Robolectric.buildActivity(HeadtrickingActivity.class).setup().get();
		activity.findViewById(R.id.fab_open_game).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=" + GAME, started.getDataString());
	}

	@Test
	public void tutorialShowsOnFirstStartOnlyAndGoesWhenItsTargetIsTapped() {
		HeadtrickingActivity activity = Robolectric.buildActivity(HeadtrickingActivity.class).setup().get();
		// Advances the main looper clock by 500 ms, so that work posted with a delay up to that
		// long, such as adding the overlay, has run.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		HighlightOverlay overlay = findOverlay(activity);
		assertNotNull(overlay);
		// The tap key in the save preferences is already true once the tutorial is showing, and
		// that value keeps it from showing on the later start.
		assertEquals("true", activity.getSharedPreferences("save", 0).getString("tap", ""));

		long now = SystemClock.uptimeMillis();
		float x = overlay.bounds.exactCenterX();
		float y = overlay.bounds.exactCenterY();
		// A DOWN and an UP at the same point inside the bounds form a tap. The overlay records it
		// in tappedTarget and is gone from the decor view after the looper runs.
		overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		overlay.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertNull(findOverlay(activity));
		assertTrue(overlay.tappedTarget);

		HeadtrickingActivity again = Robolectric.buildActivity(HeadtrickingActivity.class).setup().get();
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertNull(findOverlay(again));
	}

	/**
	 * Searches only the decor view's direct children, so only an overlay added straight to the
	 * decor view is found. Null means no overlay is shown.
	 */
	private static HighlightOverlay findOverlay(HeadtrickingActivity activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		for (int i = 0; i < decor.getChildCount(); i++) {
			if (decor.getChildAt(i) instanceof HighlightOverlay) {
				return (HighlightOverlay) decor.getChildAt(i);
			}
		}
		return null;
	}
}
