/*
 * Tests HomeActivity's floating windows: the overlay panel with its icon row, wide panel and close
 * button; the crosshair window with its menu; the bubble's colour, border and style; and the zoom
 * presets. ShadowSettings.setCanDrawOverlays decides whether the panel may be shown. touch() sends
 * single motion events to a view. layOutWindow() measures and lays out the overlay view as if it
 * were a window sized by overlayParams. Several tests change settings and then start a second
 * activity, to check what was written to the sh preferences and what is read back on start.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import org.robolectric.shadows.ShadowSettings;

/**
 * Issue 5: the floating panel, crosshair, bubble look and presets of the home screen, and what of
 * them survives a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeOverlayTest {

	private SharedPreferences sh;

	@Before
	public void setUp() {
		sh = RuntimeEnvironment.getApplication().getSharedPreferences("sh", Activity.MODE_PRIVATE);
		// Fixes the language to pt before each start, next to the base address.
		sh.edit().putString("url", "http://127.0.0.1:18080/").putString("lang", "pt").commit();
	}

	private static HomeActivity start() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
		ShadowLooper.idleMainLooper();
		return home;
	}

	/**
	 * Builds one event at view-local coordinates with equal down and event times, and returns it
	 * to the pool after dispatch.
	 */
	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Lays the panel out as the window manager would, at the window's parameters. */
	private static void layOutWindow(HomeActivity home) {
		// Non-negative sizes become EXACTLY specs. Negative ones, such as MATCH_PARENT (-1) or
		// WRAP_CONTENT (-2), become AT_MOST the screen size in that dimension. For example, a
		// width of screen minus 50 is measured at exactly that, while a wrap-content height may
		// grow up to the screen height.
		int[] size = {home.overlayParams.width, home.overlayParams.height};
		int[] screen = {home.getResources().getDisplayMetrics().widthPixels, home.getResources().getDisplayMetrics().heightPixels};
		int[] spec = new int[2];
		for (int i = 0; i < 2; i++) {
			spec[i] = size[i] >= 0 ? View.MeasureSpec.makeMeasureSpec(size[i], View.MeasureSpec.EXACTLY)
					: View.MeasureSpec.makeMeasureSpec(screen[i], View.MeasureSpec.AT_MOST);
		}
		home.overlayView.measure(spec[0], spec[1]);
		// Laid out at the origin, since only the sizes matter to the assertions.
		home.overlayView.layout(0, 0, home.overlayView.getMeasuredWidth(), home.overlayView.getMeasuredHeight());
	}

	private static String text(HomeActivity home, int id) {
		return home.getString(id);
	}

	@Test
	public void panelShowsSwitchesModeOpensAndClosesFromTheHomeScreen() {
		// Overlay permission is granted before the activity starts, so the switch is not turned
		// back off.
		ShadowSettings.setCanDrawOverlays(true);
		HomeActivity home = start();
		// mainButton is expected to check overlaySwitch, attach overlayView and store true under
		// flutuante.
		home.mainButton.performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(home.overlaySwitch.isChecked());
		assertTrue(home.overlayView.isAttachedToWindow());
		assertEquals("true", sh.getString("flutuante", ""));

		// the mode button: fixed in the top-left corner
		home.toggleButton.performClick();
		assertTrue(home.isExpanded);
		assertEquals(text(home, R.string.floating_on_title), home.titleText.getText().toString());
		assertEquals(text(home, R.string.floating_on_subtitle), home.subtitleText.getText().toString());
		assertEquals(10, home.overlayParams.x);
		assertEquals(10, home.overlayParams.y);

		// a tap on the icon row opens the wide panel, its minimise button goes back to the row
		LinearLayout row = home.overlayView.findViewById(R.id.icons_layout_id);
		LinearLayout wide = home.overlayView.findViewById(R.id.collapsed_layout_id);
		// DOWN at 20,20 and UP at 22,21 move by only 2 and 1 px, so the gesture counts as a tap,
		// not a drag.
		touch(row, MotionEvent.ACTION_DOWN, 20, 20);
		touch(row, MotionEvent.ACTION_UP, 22, 21);
		assertEquals(View.VISIBLE, wide.getVisibility());
		assertEquals(View.GONE, row.getVisibility());
		// Opening the wide panel widens the window to the screen width minus 50 px.
		assertEquals(home.getResources().getDisplayMetrics().widthPixels - 50, home.overlayParams.width);
		// laid out at the window's width, the wide panel fills it and its title shows
		layOutWindow(home);
		View window = home.overlayView;
		// The wide panel's width is compared with the window's inner width, which is the window
		// width minus its left and right padding. A non-zero width for the panel's first child
		// shows that it was not squeezed to nothing.
		assertEquals(home.overlayParams.width - window.getPaddingLeft() - window.getPaddingRight(), wide.getWidth());
		assertTrue(wide.getChildAt(0).getWidth() > 0);
		home.overlayView.findViewById(R.id.panel_minimize).performClick();
		assertEquals(View.VISIBLE, row.getVisibility());
		assertEquals(View.GONE, wide.getVisibility());

		// the panel's close button turns it off as the home screen's button does
		home.overlayView.findViewById(R.id.close_button_id).performClick();
		ShadowLooper.idleMainLooper();
		// The looper pass lets the removal run before the switch, the attachment and the stored
		// flag are checked.
		assertFalse(home.overlaySwitch.isChecked());
		assertFalse(home.overlayView.isAttachedToWindow());
		assertEquals("false", sh.getString("flutuante", ""));

		// opened and minimised before the window's first layout, the panel still shows its row
		HomeActivity fresh = start();
		fresh.mainButton.performClick();
		LinearLayout freshRow = fresh.overlayView.findViewById(R.id.icons_layout_id);
		touch(freshRow, MotionEvent.ACTION_DOWN, 20, 20);
		touch(freshRow, MotionEvent.ACTION_UP, 22, 21);
		fresh.overlayView.findViewById(R.id.panel_minimize).performClick();
		layOutWindow(fresh);
		assertTrue(freshRow.getWidth() > 0 && freshRow.getHeight() > 0);
	}

	@Test
	public void panelWithoutPermissionAsksAndOpensTheOverlaySettingsPage() {
		// Without permission, checking the switch is reverted and a dialog is shown. Its positive
		// button is expected to start the MANAGE_OVERLAY_PERMISSION action, with "package:" plus
		// the app's package name as data.
		ShadowSettings.setCanDrawOverlays(false);
		HomeActivity home = start();
		home.overlaySwitch.setChecked(true);
		assertFalse(home.overlaySwitch.isChecked());
		assertFalse(home.overlayView.isAttachedToWindow());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", opened.getAction());
		assertEquals("package:" + home.getPackageName(), opened.getDataString());
	}

	@Test
	public void panelDragMovesTheWindowWithoutOpeningIt() {
		ShadowSettings.setCanDrawOverlays(true);
		HomeActivity home = start();
		home.overlaySwitch.setChecked(true);
		LinearLayout row = home.overlayView.findViewById(R.id.icons_layout_id);
		int x = home.overlayParams.x;
		int y = home.overlayParams.y;
		// A move from 50,50 to 90,80 shifts the window by 40 and 30 px. Because the gesture was a
		// drag, the UP leaves the wide panel GONE.
		touch(row, MotionEvent.ACTION_DOWN, 50, 50);
		touch(row, MotionEvent.ACTION_MOVE, 90, 80);
		touch(row, MotionEvent.ACTION_UP, 90, 80);
		assertEquals(x + 40, home.overlayParams.x);
		assertEquals(y + 30, home.overlayParams.y);
		assertEquals(View.GONE, home.overlayView.findViewById(R.id.collapsed_layout_id).getVisibility());
	}

	@Test
	public void panelTurnedOnAtTheLastRunComesBackOnRestart() {
		ShadowSettings.setCanDrawOverlays(true);
		sh.edit().putString("flutuante", "true").commit();
		HomeActivity home = start();
		ShadowLooper.idleMainLooper();
		assertTrue(home.overlaySwitch.isChecked());
		assertTrue(home.overlayView.isAttachedToWindow());
	}

	@Test
	public void crosshairStyleSizeAndPositionApplyAndSurviveARestart() {
		HomeActivity home = start();
		// Turning the crosshair on attaches its window once the looper has run.
		home.crosshairSwitch.setChecked(true);
		ShadowLooper.idleMainLooper();
		assertTrue(home.crosshairView.isAttachedToWindow());
		home.crosshairStyle3.performClick();
		((SeekBar) home.menuView.findViewById(R.id.ajusteJog5)).setProgress(50);
		home.menuView.findViewById(R.id.increaseSizeButton).performClick();
		home.menuView.findViewById(R.id.increaseSizeButton).performClick();
		ImageView crosshair = home.crosshairView.findViewById(R.id.crosshair);
		int size = crosshair.getLayoutParams().width;
		assertEquals(2, home.crosshairParams.x);
		assertEquals("3", sh.getString("crhair", ""));
		assertEquals("2.0", sh.getString("p_crosshair", ""));

		// A new instance is expected to restore the image size, the seek progress, the sInt label
		// and the x position. Once the crosshair is on, it also restores the highlighted style,
		// shown as a GradientDrawable background on style 3 and not on style 1.
		HomeActivity again = start();
		assertEquals(size, ((ImageView) again.crosshairView.findViewById(R.id.crosshair)).getLayoutParams().width);
		assertEquals(50, ((SeekBar) again.menuView.findViewById(R.id.ajusteJog5)).getProgress());
		again.crosshairSwitch.setChecked(true);
		assertTrue(again.crosshairStyle3.getBackground() instanceof GradientDrawable);
		assertFalse(again.crosshairStyle1.getBackground() instanceof GradientDrawable);
		assertEquals(2, again.crosshairParams.x);
		assertEquals("2.0", ((TextView) again.menuView.findViewById(R.id.sInt)).getText().toString());
	}

	@Test
	public void colourChoiceAndBorderApplyToTheBubbleAndSurviveARestart() {
		HomeActivity home = start();
		// Colour choice 4 is expected to give a stroke of 0xFFF44336, and border progress 5 a
		// stroke 8 px wide.
		home.colorChoice4.performClick();
		home.borderSeekBar.setProgress(5);
		GradientDrawable border = (GradientDrawable) home.bubbleView.findViewById(R.id.bgcar).getBackground();
		assertEquals(0xFFF44336, shadowOf(border).getStrokeColor());
		assertEquals(8, shadowOf(border).getStrokeWidth());

		// A new instance reads the colour back as the lowercase hex string "#f44336" and restores
		// both the border progress and the stroke colour.
		HomeActivity again = start();
		assertEquals("#f44336", again.bubbleColor);
		assertEquals(5, again.borderSeekBar.getProgress());
		border = (GradientDrawable) again.bubbleView.findViewById(R.id.bgcar).getBackground();
		assertEquals(0xFFF44336, shadowOf(border).getStrokeColor());
	}

	@Test
	public void borderBarIsIgnoredWhileTheStyleHasNoBorder() {
		HomeActivity home = start();
		// Style 8 is expected to store 0 under borda and disable the bar, so the later
		// setProgress(6) leaves the stored value at 0.
		home.borderSeekBar.setProgress(4);
		home.styleImg8.performClick();
		assertEquals("0", sh.getString("borda", ""));
		home.borderSeekBar.setProgress(6);
		assertEquals("0", sh.getString("borda", ""));
		assertFalse(home.borderSeekBar.isEnabled());
	}

	@Test
	public void imageStyleThenBorderedStyleShowsTheBorderAgain() {
		HomeActivity home = start();
		// Style 10 hides the bordered shape and the stroke options and shows the image. Style 4
		// reverses all three, enables the bar again and stores img4 under sh.
		home.styleImg10.performClick();
		assertEquals(View.GONE, home.bubbleView.findViewById(R.id.bgcar).getVisibility());
		assertEquals(View.VISIBLE, home.bubbleView.findViewById(R.id.imagem).getVisibility());
		assertEquals(View.GONE, home.strokeOptions.getVisibility());
		home.styleImg4.performClick();
		assertEquals(View.VISIBLE, home.bubbleView.findViewById(R.id.bgcar).getVisibility());
		assertEquals(View.GONE, home.bubbleView.findViewById(R.id.imagem).getVisibility());
		assertEquals(View.VISIBLE, home.strokeOptions.getVisibility());
		assertTrue(home.borderSeekBar.isEnabled());
		assertEquals("img4", sh.getString("sh", ""));
	}

	@Test
	public void presetFillsItsViewAfterAZoomAndSurvivesARestart() {
		HomeActivity home = start();
		// preset2 starts disabled and is enabled only after a zoom is chosen. Clicking it is
		// expected to set a Preset2FillBar background and a presetLevel of 2.0.
		assertFalse(home.preset2.isEnabled());
		home.zoom200.performClick();
		assertEquals(200.0, home.zoomLevel, 0);
		assertTrue(home.preset2.isEnabled());
		home.preset2.performClick();
		assertTrue(home.preset2.getBackground() instanceof Preset2FillBar);
		assertEquals(2.0, home.presetLevel, 0);

		// On restart the fill background comes back, and presetRow is fully opaque, with an alpha
		// of 1.0.
		HomeActivity again = start();
		assertTrue(again.preset2.getBackground() instanceof Preset2FillBar);
		assertEquals(1.0f, again.presetRow.getAlpha(), 0);
	}
}
