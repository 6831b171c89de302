/*
 * Checks that OtimizarActivity, started with the "bill" extra set to "free", swaps its button for
 * a spinner on click, shows a toast a few seconds later and then finishes.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtimizarActivityTest {

	@Test
	public void optimiseShowsSpinnerThenToastThenCloses() throws Exception {
		Intent intent = new Intent().putExtra("bill", "free");
		OtimizarActivity activity = Robolectric.buildActivity(OtimizarActivity.class, intent).setup().get();
		assertEquals(View.GONE, activity.progressBar.getVisibility());

		activity.actionButton.performClick();
		assertEquals(View.GONE, activity.actionButton.getVisibility());
		assertEquals(View.VISIBLE, activity.progressBar.getVisibility());

		// The 3300 ms sleep and the later 700 ms sleep bracket the two delayed steps: the toast
		// must be due before the first ends, and the finish before the second.
		Thread.sleep(3300);
		ShadowLooper.idleMainLooper();
		assertEquals("Dispositivo otimizado", ShadowToast.getTextOfLatestToast());

		Thread.sleep(700);
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}
}
