/*
 * Exercises the app-hibernation screen against four packages installed into Robolectric's package
 * manager: three user apps and one flagged as system. Helpers build the activity and pump the main
 * looper until its progress dialog closes, then read the list through the adapter's entries. Row
 * taps open an AlertDialog whose buttons are clicked by constant. The whitelist is the
 * WhiteList.json file in the app's external files directory, which several tests read or write
 * directly.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppkillActivityTest {

	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// The whitelist file lives on external storage, so both storage permissions are granted
		// before any activity starts.
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Installed out of alphabetical order, so the sorted-list assertions show the activity
		// sorts by label; the FLAG_SYSTEM package is expected never to be listed.
		install("com.example.zeta", "Zeta", 0);
		install("com.example.alpha", "Alpha", 0);
		install("com.example.mid", "Mid", 0);
		install("com.android.sys", "Sistema", ApplicationInfo.FLAG_SYSTEM);
	}

	private void install(String pkg, String label, int flags) {
		ApplicationInfo info = new ApplicationInfo();
		info.packageName = pkg;
		// nonLocalizedLabel is the label the package manager reports without any resources; flags
		// 0 makes a user app.
		info.nonLocalizedLabel = label;
		info.flags = flags;
		PackageInfo packageInfo = new PackageInfo();
		packageInfo.packageName = pkg;
		packageInfo.applicationInfo = info;
		shadowOf(app.getPackageManager()).installPackage(packageInfo);
	}

	private File whiteListFile() {
		return new File(app.getExternalFilesDir(null), "WhiteList.json");
	}

	/**
	 * Each call builds a fresh activity, so a second call acts like a restart that reads the
	 * whitelist file again.
	 */
	private AppkillActivity start() throws Exception {
		AppkillActivity activity = Robolectric.buildActivity(AppkillActivity.class).setup().get();
		waitLoaded(activity);
		return activity;
	}

	private void waitLoaded(AppkillActivity activity) throws Exception {
		// Polls for up to 10 s in 100 ms steps. The assert after the loop turns a timeout into a
		// failure instead of a silent pass.
		for (int waited = 0; waited < 10000 && activity.progressDialog.isShowing(); waited += 100) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		assertFalse(activity.progressDialog.isShowing());
	}

	private List<String> shownNames(AppkillActivity activity) {
		List<String> names = new ArrayList<>();
		// Reads names from the AppListAdapter entries rather than from views, so the list does not
		// need a layout pass; the cast requires the adapter to be of that type.
		for (int i = 0; i < activity.appList.getAdapter().getCount(); i++) {
			names.add(((AppListAdapter) activity.appList.getAdapter()).getEntry(i).get("name").toString());
		}
		return names;
	}

	private void tapRow(AppkillActivity activity, int position, int button) {
		// Clicks with a null view and the position as id; the latest dialog is the one this click
		// opened.
		activity.appList.performItemClick(null, position, position);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	private void toggleWhiteList(AppkillActivity activity) {
		// Menu item 0 switches between the app list and the whitelist.
		shadowOf(activity).clickMenuItem(0);
	}

	/** Taps "hibernate all" and runs the UI thread until the progress closes; returns the summary's message. */
	private String hibernateAll(AppkillActivity activity, Set<String> killed) throws Exception {
		activity.findViewById(R.id.floatingActionButton).performClick();
		// The shadow records only the last package passed to killBackgroundProcesses, so it is
		// read after every single task instead of once at the end.
		ShadowActivityManager am = shadowOf((ActivityManager) activity.getSystemService(Activity.ACTIVITY_SERVICE));
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		for (int waited = 0; waited < 10000 && activity.progressDialog.isShowing(); waited += 100) {
			Thread.sleep(100);
			// Running one task at a time lets each kill be recorded before the next one overwrites
			// it; the LinkedHashSet keeps the kill order and drops repeats.
			while (!looper.isIdle()) {
				looper.runOneTask();
				if (am.getBackgroundPackage() != null) {
					killed.add(am.getBackgroundPackage());
				}
			}
		}
		// By now the summary is the latest dialog, and android.R.id.message is its message view.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void listsInstalledUserAppsSortedByName() throws Exception {
		AppkillActivity activity = start();
		// Sistema is missing because of FLAG_SYSTEM; Alpha, Mid, Zeta is label order.
		assertEquals(List.of("Alpha", "Mid", "Zeta"), shownNames(activity));
		assertEquals("Hibernar Apps", activity.getTitle().toString());
	}

	@Test
	public void missingWhiteListFileIsCreatedEmptyAndSummaryHasNoExceptions() throws Exception {
		assertFalse(whiteListFile().exists());
		AppkillActivity activity = start();
		// Loading with no file present writes an empty JSON array.
		assertEquals("[]", FileUtils.readFile(whiteListFile().getPath()));
		assertEquals(3, shownNames(activity).size());

		// With an empty whitelist all 3 apps count and there is no exception sentence; a shorter
		// form of the same count is saved under "hiber".
		assertEquals("Um total de: 3 aplicativos estão em hibernação.", hibernateAll(activity, new LinkedHashSet<>()));
		assertEquals("3 apps hibernando.", app.getSharedPreferences("sh", Activity.MODE_PRIVATE).getString("hiber", ""));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Confirming the summary finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void whiteListedAppStaysHiddenAfterRestartUntilRemoved() throws Exception {
		AppkillActivity activity = start();
		// Row 0 is Alpha; the positive button moves it to the whitelist and writes the file at
		// once.
		tapRow(activity, 0, DialogInterface.BUTTON_POSITIVE);
		assertEquals(List.of("Mid", "Zeta"), shownNames(activity));
		assertTrue(FileUtils.readFile(whiteListFile().getPath()).contains("com.example.alpha"));

		// The second start reads the file again, so Alpha stays hidden.
		activity = start();
		assertEquals(List.of("Mid", "Zeta"), shownNames(activity));
		toggleWhiteList(activity);
		assertEquals("Lista branca", activity.getTitle().toString());
		assertEquals(List.of("Alpha"), shownNames(activity));
		// The row's settings page is the whitelisted app's, not the one at that place in the app list.
		tapRow(activity, 0, DialogInterface.BUTTON_NEUTRAL);
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
		assertEquals("package:com.example.alpha", settings.getDataString());

		// In whitelist mode the positive button removes the entry, leaving the list empty and the
		// file back to [].
		tapRow(activity, 0, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, shownNames(activity).size());
		assertEquals("[]", FileUtils.readFile(whiteListFile().getPath()));
		toggleWhiteList(activity);
		// Switching back reloads the app list behind the progress dialog, so the names can only be
		// read after waitLoaded.
		waitLoaded(activity);
		assertEquals("Hibernar Apps", activity.getTitle().toString());
		assertEquals(List.of("Alpha", "Mid", "Zeta"), shownNames(activity));
	}

	@Test
	public void rowDialogOpensSettingsAndHibernatesTheApp() throws Exception {
		AppkillActivity activity = start();
		// Row 1 is Mid. Neutral opens its app details page; negative hibernates it and drops its
		// row.
		tapRow(activity, 1, DialogInterface.BUTTON_NEUTRAL);
		assertEquals("package:com.example.mid", shadowOf(activity).getNextStartedActivity().getDataString());

		tapRow(activity, 1, DialogInterface.BUTTON_NEGATIVE);
		ShadowActivityManager am = shadowOf((ActivityManager) activity.getSystemService(Activity.ACTIVITY_SERVICE));
		// getBackgroundPackage holds the last package passed to killBackgroundProcesses.
		assertEquals("com.example.mid", am.getBackgroundPackage());
		assertEquals("Aplicativo Hibernado!", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("Alpha", "Zeta"), shownNames(activity));
	}

	@Test
	public void hibernateAllKillsEveryListedAppAndCountsTheWhiteList() throws Exception {
		// Mid is put in the whitelist file before the first start, with name and pkg keys.
		FileUtils.writeFile(whiteListFile().getPath(), "[{\"name\":\"Mid\",\"pkg\":\"com.example.mid\"}]");
		AppkillActivity activity = start();
		LinkedHashSet<String> killed = new LinkedHashSet<>();
		String summary = hibernateAll(activity, killed);
		// Only the two listed apps are killed, in list order. Mid counts as 1 exception in both
		// the summary and the saved text.
		assertEquals(List.of("com.example.alpha", "com.example.zeta"), new ArrayList<>(killed));
		assertEquals("Um total de: 2 aplicativos estão em hibernação.\n\nCom exceção de 1 que estão em lista branca.", summary);
		assertEquals("2 apps hibernando.\n1 apps em exceção.", app.getSharedPreferences("sh", Activity.MODE_PRIVATE).getString("hiber", ""));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void swipeToRefreshReloadsTheListAndStopsTheSpinner() throws Exception {
		AppkillActivity activity = start();
		// Beta is installed after the first load, so it only appears if the refresh really reads
		// the package manager again.
		install("com.example.beta", "Beta", 0);
		SwipeRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
		refresh.setRefreshing(true);
		// The listener is read from SwipeRefreshLayout's private mListener field so onRefresh can
		// be called without a swipe gesture.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
		waitLoaded(activity);
		// The spinner has to stop once loading ends.
		assertFalse(refresh.isRefreshing());
		assertEquals(List.of("Alpha", "Beta", "Mid", "Zeta"), shownNames(activity));
	}
}
