/*
 * Checks that the restart button of DebugActivity queues an intent for MainActivity that carries
 * FLAG_ACTIVITY_CLEAR_TOP and then finishes the debug screen. Robolectric's setup() takes the
 * activity through create, start and resume before the click.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

	@Test
	public void restartRelaunchesTheAppAndCloses() {
		DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
		activity.restartButton.performClick();
		Intent relaunch = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.braridor.flutuante.MainActivity", relaunch.getComponent().getClassName());
		// The flag is tested by masking, so other flags on the same intent do not change the
		// result.
		assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(activity.isFinishing());
	}
}
