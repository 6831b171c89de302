/*
 * Drives GeradorActivity with the savedb print flag set to true. It checks that the window is
 * marked secure and that the generate button stays disabled until an option is ticked. It then
 * checks that one generation fills the hint, the progress label and the description with numbers
 * in fixed ranges, and that the footer back button closes the screen.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeradorActivityTest {

	@Test
	public void generatingWithAnOptionGivesADpiInItsRange() {
		// Written before the activity is built, so the value is already in place when onCreate
		// runs.
		RuntimeEnvironment.getApplication().getSharedPreferences("savedb", Context.MODE_PRIVATE).edit()
				.putString("print", "true").commit();
		GeradorActivity activity = Robolectric.buildActivity(GeradorActivity.class).setup().get();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
		assertFalse(activity.generateButton.isEnabled());

		// Ticking the third box is expected to enable the button, hide the second box and show
		// 600, which is the lower bound of the range checked after generating.
		activity.thirdCheckBox.setChecked(true);
		assertTrue(activity.generateButton.isEnabled());
		assertEquals(View.GONE, activity.secondCheckBox.getVisibility());
		assertEquals("600", activity.hintText.getText().toString());

		activity.generateButton.performClick();
		// The generated values vary, so only their ranges are asserted: 600 to 999 for the DPI and
		// 30 to 63 for the description number.
		int dpi = Integer.parseInt(activity.hintText.getText().toString());
		assertTrue(dpi >= 600 && dpi <= 999);
		assertEquals(String.valueOf(activity.firstProgress.getProgress()), activity.firstProgressLabel.getText().toString());
		int sixth = Integer.parseInt(activity.descriptionText.getText().toString());
		assertTrue(sixth >= 30 && sixth <= 63);

		activity.findViewById(R.id.btn_footer_back).performClick();
		assertTrue(activity.isFinishing());
	}
}
