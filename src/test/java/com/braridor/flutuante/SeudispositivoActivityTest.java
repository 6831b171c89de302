/*
 * Checks SeudispositivoActivity's confirm and decline paths. Confirming steps through timed
 * messages, stores "true" under "dispositivo" in the preferences file of the same name and
 * finishes. Declining finishes with nothing stored. waitFor sleeps in real time and then runs the
 * main looper, so delayed steps that are due fire before the next assertion.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SeudispositivoActivityTest {

	private static void waitFor(long millis) throws InterruptedException {
		Thread.sleep(millis);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void confirmingTheDeviceStoresItAndCloses() throws Exception {
		SeudispositivoActivity activity = Robolectric.buildActivity(SeudispositivoActivity.class).setup().get();
		// The waits of 2300, 2300 and 3300 ms each give the next timed step time to come due
		// before it is checked.
		waitFor(2300);
		assertEquals("Aparelho encontrado", activity.titleText.getText().toString());
		assertEquals(View.GONE, activity.deviceCard.getVisibility());

		activity.firstActionText.performClick();
		// Checked right after the click and before any wait, so the button is disabled at the
		// moment it is tapped.
		assertFalse(activity.firstActionText.isEnabled());
		assertEquals("Analisando…", activity.subtitleText.getText().toString());
		waitFor(2300);
		assertEquals("Aparelho configurado", activity.subtitleText.getText().toString());
		waitFor(3300);
		assertEquals("true", activity.getSharedPreferences("dispositivo", Context.MODE_PRIVATE).getString("dispositivo", ""));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void declingClosesWithoutStoring() {
		SeudispositivoActivity activity = Robolectric.buildActivity(SeudispositivoActivity.class).setup().get();
		activity.secondActionText.performClick();
		assertTrue(activity.isFinishing());
		// contains is used rather than reading a value, to show the key was never written at all.
		assertFalse(activity.getSharedPreferences("dispositivo", Context.MODE_PRIVATE).contains("dispositivo"));
	}
}
