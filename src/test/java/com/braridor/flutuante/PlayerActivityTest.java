/*
 * Starts PlayerActivity with a video "url" extra and checks its first layout, that back finishes
 * it, and that destroying it stops its repeating timer from changing rotationAngle.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

	@Test
	public void readyPlayerShowsControlsAndBackCloses() throws InterruptedException {
		Intent intent = new Intent().putExtra("url", "http://127.0.0.1/video.mp4");
		ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
		PlayerActivity activity = controller.get();
		// Idling runs the callbacks posted during setup; after that the inner control layout is
		// visible and the close icon stays hidden.
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.innerLayout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.exo_close).getVisibility());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());

		// once the screen is gone, its timer no longer turns the close icon
		controller.destroy();
		Thread.sleep(50);
		ShadowLooper.idleMainLooper();
		// Two readings 50 ms apart, each taken after idling the looper; equal values mean no timer
		// tick changed the angle after destroy.
		double turned = activity.rotationAngle;
		Thread.sleep(50);
		ShadowLooper.idleMainLooper();
		assertEquals(turned, activity.rotationAngle, 0);
	}
}
