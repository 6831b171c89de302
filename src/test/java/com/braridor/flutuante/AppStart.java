/*
 * Drives the app inside Robolectric from a chosen intent, following each in-app activity the
 * current one starts until none is left or one leaves the app. Before anything starts, it stores
 * the "url" preference and grants storage permissions. Each activity then gets a fixed wait of
 * main-looper idling in 100 ms steps, so its timers can fire before its next started intent is
 * read.
 */
package com.braridor.flutuante;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the README's start command. Starts the app as the launcher does (or the screen named
 * by -Dscreen=Name with -Dextras=key=value,...), lets its timers run, follows the screens it opens,
 * then prints the screen in front with its visible texts and writes target/screen-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The value comes from the -Dstandin.url property, or the loopback address when it is
		// unset. commit writes synchronously, so the value is in place before any activity is
		// built.
		app.getSharedPreferences("sh", Activity.MODE_PRIVATE).edit()
				.putString("url", System.getProperty("standin.url", "http://127.0.0.1:18080/")).commit();
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		String screen = System.getProperty("screen", "");
		// An empty screen property means the launcher intent; otherwise the name is a class in
		// this package, e.g. -Dscreen=HomeActivity gives com.braridor.flutuante.HomeActivity.
		Intent intent = screen.isEmpty()
				? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				: new Intent().setClassName(app, AppStart.class.getPackage().getName() + "." + screen);
		// Each comma-separated entry splits at its first '=', so a=b=c gives key a and value b=c.
		// Entries without '=', including the single empty entry when no extras are given, are
		// skipped. All values are passed as strings.
		for (String extra : System.getProperty("extras", "").split(",")) {
			if (extra.contains("=")) {
				intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
			}
		}
		// Wait per screen in milliseconds, taken from -Dwait with a default of 4000, which is 40
		// steps of 100 ms.
		long waitMillis = Long.getLong("wait", 4000);
		Activity front = null;
		while (intent != null) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			front = Robolectric.buildActivity(type, intent).setup().get();
			// The real sleep gives background threads time to post their results; idleMainLooper
			// then runs what is due on the main thread.
			for (long waited = 0; waited < waitMillis; waited += 100) {
				Thread.sleep(100);
				ShadowLooper.idleMainLooper();
			}
			// Only the next started activity is followed. An intent with no component, such as an
			// implicit ACTION_VIEW, ends the loop, so the last in-app screen is the one captured.
			intent = shadowOf(front).getNextStartedActivity();
			if (intent != null && intent.getComponent() == null) {
				System.out.println("opens outside the app: " + intent);
				intent = null;
			}
		}
		System.out.println("in front: " + front.getClass().getSimpleName());
		View root = front.getWindow().getDecorView();
		printTexts(root);
		// Falls back to 1080x1920 when the decor view was never measured, because
		// Bitmap.createBitmap throws on a zero width or height.
		int width = root.getWidth() > 0 ? root.getWidth() : 1080;
		int height = root.getHeight() > 0 ? root.getHeight() : 1920;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative, so a target directory must exist under the working directory or
		// FileOutputStream throws. A later run for the same screen overwrites the file.
		File file = new File("target/screen-" + front.getClass().getSimpleName() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + file.getAbsolutePath());
	}

	private static void printTexts(View view) {
		// isShown is false when this view or any ancestor is not visible, so a whole hidden
		// subtree is skipped at its root.
		if (!view.isShown()) {
			return;
		}
		// Buttons and edit fields subclass TextView, so their text is printed too; empty texts are
		// left out.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
