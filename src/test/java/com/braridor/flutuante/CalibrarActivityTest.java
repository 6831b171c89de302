/*
 * Runs the calibration screen through its countdown, four timed stages and closing colour flash,
 * using real sleeps and main-looper idling, and checks the connection callback's blocking dialog.
 * Every wait polls in 100 ms steps with a timeout. tap checks that each stage shows its start
 * second, the elapsed seconds and its end second as the activity recorded them.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CalibrarActivityTest {

	@Test
	public void countdownThenFourTimedTapsThenColorFlash() throws Exception {
		CalibrarActivity activity = Robolectric.buildActivity(CalibrarActivity.class).setup().get();
		// The click disables buttonRetry and starts the countdown labels.
		activity.buttonPrimary.performClick();
		// Wall-clock time, because the countdown runs against real sleeps.
		long clicked = System.currentTimeMillis();
		assertFalse(activity.buttonRetry.isEnabled());
		// the labels seen while polling, in order (a slow machine may skip one between two polls)
		List<String> expected = Arrays.asList("ENTENDIDO (5s)", "ENTENDIDO (4s)", "ENTENDIDO (3s)", "ENTENDIDO (2s)",
				"ENTENDIDO (1s)", "ENTENDIDO");
		int next = 0;
		while (!activity.buttonRetry.isEnabled()) {
			assertTrue("timed out", System.currentTimeMillis() - clicked < 20000);
			step();
			String label = activity.buttonRetry.getText().toString();
			// A disabled plain ENTENDIDO is not checked. Any other label must equal the current
			// expected entry or a later one; a label out of order runs next past the list end and
			// throws.
			if (!label.equals("ENTENDIDO") || activity.buttonRetry.isEnabled()) {
				while (!expected.get(next).equals(label)) {
					next++;
				}
			}
		}
		// At least 5 s passed, one second per numbered label.
		assertTrue(System.currentTimeMillis() - clicked >= 5000);
		assertEquals("ENTENDIDO", activity.buttonRetry.getText().toString());
		assertEquals(1f, activity.buttonRetry.getAlpha(), 0f);

		activity.buttonRetry.performClick();
		// The first stage is ready when textTitle shows; buttonPrimary is then INVISIBLE, so it
		// keeps its space.
		waitUntil(() -> activity.textTitle.getVisibility() == View.VISIBLE, 10000);
		assertEquals(View.INVISIBLE, activity.buttonPrimary.getVisibility());
		tap(activity, activity.textTitle, activity.textLabelB, activity.textLabelD, activity.textLabelF);
		waitUntil(() -> activity.textActionQ.getVisibility() == View.VISIBLE, 10000);
		// a stage that began 70 s ago, in another minute, counts 70 s
		activity.calendarNow.add(Calendar.SECOND, -70);
		// Only the two-digit second is kept. For example, 70 s back from 12:00:30 is 11:59:20,
		// giving "20"; a seconds-only difference would be 10, so the >= 70 check shows elapsed
		// time comes from calendarNow.
		activity.stageStartSeconds = new SimpleDateFormat("ss").format(activity.calendarNow.getTime());
		tap(activity, activity.textActionQ, activity.textLabelI, activity.textLabelK, activity.textLabelM);
		assertTrue(Long.parseLong(activity.textLabelK.getText().toString()) >= 70);
		waitUntil(() -> activity.textActionEe.getVisibility() == View.VISIBLE, 10000);
		tap(activity, activity.textActionEe, activity.textLabelP, activity.textLabelR, activity.textLabelT);
		waitUntil(() -> activity.textActionAq.getVisibility() == View.VISIBLE, 10000);
		List<Integer> colors = new ArrayList<>();
		// records every color set on scrollMain (setBackgroundColor sets it on a ColorDrawable background)
		activity.scrollMain.setBackground(new ColorDrawable() {
			@Override
			public void setColor(int color) {
				colors.add(color);
				super.setColor(color);
			}
		});
		tap(activity, activity.textActionAq, activity.textLabelW, activity.textLabelY, activity.textLabelAa);

		// Waits for at least 7 colour changes, for up to 20 s.
		waitUntil(() -> colors.size() >= 7, 20000);
		assertEquals("true", activity.flagBack);
		assertEquals(View.GONE, activity.layoutRoot.getVisibility());
		// The first seven colours in order; the last two repeat the fourth and fifth.
		assertEquals(Arrays.asList(0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF673AB7, 0xFF3F51B5),
				colors.subList(0, 7));

		activity.onBackPressed();
		// Once flagBack is "true", back finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adBlockAnswerShowsBlockingDialogAndSuccessHidesIt() throws Exception {
		CalibrarActivity activity = Robolectric.buildActivity(CalibrarActivity.class).setup().get();
		CalibrarConnectionCallback callback = new CalibrarConnectionCallback(activity);
		callback.onError("", "timeout");
		// An error that does not name the host used below shows no dialog.
		assertNull(ShadowDialog.getLatestDialog());

		callback.onError("", "Failed to connect to dash.applovin.com/0.0.0.0:443");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		// the same check again, answered by the stand-in with a success
		new ApiRequest(activity).send("GET", "https://dash.applovin.com/", "", callback);
		// Polls for up to 20 s until the successful request closes the dialog.
		waitUntil(() -> !dialog.isShowing(), 20000);
	}

	/** Taps one step: it shows the start second, the seconds elapsed and the end second. */
	private static void tap(CalibrarActivity activity, View target, TextView start, TextView difference, TextView end) {
		String before = activity.stageStartSeconds;
		// The start time is read before the click, so the elapsed seconds can be compared with
		// calendarNow after it.
		long startSeconds = activity.calendarNow.getTimeInMillis() / 1000;
		// Precondition: the start value is exactly two digits, as the "ss" format gives.
		assertTrue(before.matches("\\d\\d"));
		target.performClick();
		assertEquals(before, start.getText().toString());
		assertEquals(activity.stageEndSeconds, end.getText().toString());
		assertEquals(activity.calendarNow.getTimeInMillis() / 1000 - startSeconds, Long.parseLong(difference.getText().toString()));
	}

	private static void waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
		// The timeout counts steps, not wall time, so slow steps stretch it beyond the given
		// milliseconds.
		for (long waited = 0; !condition.getAsBoolean(); waited += 100) {
			assertTrue("timed out", waited < millis);
			step();
		}
	}

	private static void step() throws InterruptedException {
		// The real sleep lets other threads post their work; idleMainLooper then runs what is due.
		Thread.sleep(100);
		ShadowLooper.idleMainLooper();
	}
}
