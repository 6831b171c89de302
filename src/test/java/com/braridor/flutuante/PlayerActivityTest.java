package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

	@Test
	public void readyPlayerShowsControlsAndBackCloses() {
		Intent intent = new Intent().putExtra("url", "http://127.0.0.1/video.mp4");
		PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.innerLayout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.exo_close).getVisibility());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
