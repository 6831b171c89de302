/*
 * Covers HomeActivity's screen logic: language choice, bottom navigation, the tips tabs, the
 * profile sheet with its theme switch, pack and links, the language dialog and spinner, the
 * shortcut buttons and the exit prompt. Each test starts with the base address stored in the sh
 * preferences. start() builds the activity through resume and then drains the main looper, so
 * posted work has run before any assertion. Dialogs are reached through
 * ShadowDialog.getLatestDialog or through the activity's own dialog fields. Started intents are
 * popped one at a time with getNextStartedActivity, so each call sees the next intent in order.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * The app's sh preferences, holding url at the start of every test. Tests add or remove keys
	 * before building the activity.
	 */
	private SharedPreferences sh;

	@Before
	public void setUp() {
		sh = RuntimeEnvironment.getApplication().getSharedPreferences("sh", Activity.MODE_PRIVATE);
		sh.edit().putString("url", "http://127.0.0.1:18080/").commit();
	}

	private static HomeActivity start(Intent intent) {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
		ShadowLooper.idleMainLooper();
		return home;
	}

	/**
	 * Works only for a plain ColorDrawable background; any other drawable makes the cast throw
	 * ClassCastException.
	 */
	private static int background(View view) {
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	@Test
	public void languageComesFromTheSplashExtraElseFromPrefs() {
		// pt is stored first so that one start shows the es extra winning over the stored value,
		// and the other start shows the stored value being used when the extra is absent.
		sh.edit().putString("lang", "pt").commit();
		HomeActivity fromSplash = start(new Intent().putExtra("currentLang", "es"));
		assertEquals("es", fromSplash.language);
		assertEquals("Herramientas del juego", ((TextView) fromSplash.findViewById(R.id.apps_title)).getText().toString());

		// the login start carries no "currentLang"
		HomeActivity fromLogin = start(new Intent().putExtra("id", "7"));
		assertEquals("pt", fromLogin.language);
		assertEquals("Ferramentas do jogo", ((TextView) fromLogin.findViewById(R.id.apps_title)).getText().toString());
	}

	@Test
	public void bottomNavigationTurnsThePagerPage() {
		HomeActivity home = start(new Intent());
		assertEquals(0, home.pager.getCurrentItem());
		// Selecting items 2 and 3 by id is expected to move the pager to the page with the same
		// index.
		home.bottomNav.setSelectedItemId(2);
		assertEquals(2, home.pager.getCurrentItem());
		home.bottomNav.setSelectedItemId(3);
		// Page 3 needs an extra looper pass. After it, pageFour is expected to have left
		// hiddenContainer.
		ShadowLooper.idleMainLooper();
		assertEquals(3, home.pager.getCurrentItem());
		assertTrue(home.pageFour.getParent() != home.hiddenContainer);
	}

	@Test
	public void tipsTabShowsItsPanelAndTexts() {
		HomeActivity home = start(new Intent().putExtra("currentLang", "pt"));
		home.tabIcon3.performClick();
		assertEquals(View.VISIBLE, home.tabPanel3.getVisibility());
		assertEquals(View.GONE, home.tabPanel1.getVisibility());
		assertEquals(View.GONE, home.tabPanel2.getVisibility());
		assertEquals(View.GONE, home.tabPanel4.getVisibility());
		// With pt active, the tips tab reuses tabLabel1 and tabLabel2 for its own texts. Going
		// back to tab 1 restores its own label, "Tema".
		assertEquals(home.getString(R.string.tab_which_app_did), home.tabLabel1.getText().toString());
		assertEquals("Ex.: Speedtest", home.tabLabel2.getText().toString());

		home.tabIcon1.performClick();
		assertEquals(View.VISIBLE, home.tabPanel1.getVisibility());
		assertEquals(View.GONE, home.tabPanel3.getVisibility());
		assertEquals("Tema", home.tabLabel1.getText().toString());
	}

	@Test
	public void themeSwitchInTheProfileSheetStoresThemeAndRecolours() {
		// The test starts from the dark theme, whose root colour 0xFF151515 is the baseline the
		// switch must change.
		sh.edit().putString("theme", "false").commit();
		HomeActivity home = start(new Intent());
		View root = home.findViewById(R.id.home_root);
		assertEquals(0xFF151515, background(root));

		home.profileButton.performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		// The switch is reached by its raw resource id. Pressing it is expected to store true
		// under theme, set lightTheme and themeFlag, recolour the root and the title, and close
		// the sheet.
		sheet.findViewById(2131362592).performClick();
		assertEquals("true", sh.getString("theme", ""));
		assertTrue(home.lightTheme);
		assertEquals("true", home.themeFlag);
		assertEquals(0xFFF1F2F9, background(root));
		assertEquals(0xFF000000, home.titleText.getCurrentTextColor());
		assertFalse(sheet.isShowing());
	}

	@Test
	public void profileSheetShowsThePackAndOpensItsLinks() {
		// no base address: the stored pack is not replaced by pack.json's (HomeNetworkTest)
		sh.edit().remove("url").commit();
		// All four pack keys are written in one commit before the activity starts, so the sheet
		// reads them on its first opening.
		sh.edit().putString("packnome", "Pack A").putString("packpass", "senha1")
				.putString("packimg", "https://app.example/img/pack.png").putString("packurl", "https://portal.example/pack/").commit();
		HomeActivity home = start(new Intent());
		home.profileButton.performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertEquals("Pack A", ((TextView) sheet.findViewById(R.id.tv1)).getText().toString());
		assertEquals("senha1", ((TextView) sheet.findViewById(R.id.tv2)).getText().toString());

		// Each link is pressed on a freshly opened sheet, taken as the latest dialog. Each press
		// is expected to start an intent whose data is that link.
		sheet.findViewById(R.id.tv4).performClick();
		assertEquals("https://portal.example/pack/", shadowOf(home).getNextStartedActivity().getDataString());
		home.profileButton.performClick();
		ShadowDialog.getLatestDialog().findViewById(2131362251).performClick();
		assertEquals("https://www.instagram.com/sample.profile/", shadowOf(home).getNextStartedActivity().getDataString());
		home.profileButton.performClick();
		ShadowDialog.getLatestDialog().findViewById(2131362749).performClick();
		assertEquals("https://www.tiktok.com/@sampleprofile", shadowOf(home).getNextStartedActivity().getDataString());
	}

	@Test
	public void profileSheetHidesThePackWhenNoneIsStored() {
		// With no url and no pack keys stored, the pack box is expected to be GONE.
		sh.edit().remove("url").commit();
		HomeActivity home = start(new Intent());
		home.profileButton.performClick();
		assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.box_c).getVisibility());
	}

	@Test
	public void languageDialogStoresTheChoiceAndRebuildsTheScreenInIt() {
		// The controller is kept because choosing a language rebuilds the activity:
		// controller.get() afterwards returns a different, rebuilt instance.
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("currentLang", "pt")).setup();
		HomeActivity home = controller.get();
		home.findViewById(R.id.language_button).performClick();
		home.languageDialog.findViewById(R.id.language_es).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("es", sh.getString("lang", ""));

		HomeActivity rebuilt = controller.get();
		assertNotSame(home, rebuilt);
		assertEquals("es", rebuilt.language);
		assertEquals("Herramientas del juego", ((TextView) rebuilt.findViewById(R.id.apps_title)).getText().toString());
	}

	@Test
	public void languageSpinnerIgnoresItsPromptEntry() {
		HomeActivity home = start(new Intent().putExtra("currentLang", "es"));
		home.profileButton.performClick();
		Spinner spinner = (Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spinner1);
		// The spinner has four entries, and position 0 acts as the prompt. Selecting it writes
		// nothing, so lang still reads back as the empty default. Position 3 writes pt.
		assertEquals(4, spinner.getCount());
		spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
		assertEquals("", sh.getString("lang", ""));
		spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 3, 3);
		assertEquals("pt", sh.getString("lang", ""));
	}

	@Test
	public void shortcutButtonsOpenTheirScreensWithTheFreePlan() {
		HomeActivity home = start(new Intent());
		// Appkill opens with no extras checked. The bot and optimise screens are expected to
		// receive bill=free because nothing was bought, and optimise also receives ic=img4.
		home.appkillButton.performClick();
		assertEquals(AppkillActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		home.botButton.performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(BotActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("free", next.getStringExtra("bill"));

		home.otimizarButton.performClick();
		next = shadowOf(home).getNextStartedActivity();
		assertEquals(OtimizarActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("free", next.getStringExtra("bill"));
		assertEquals("img4", next.getStringExtra("ic"));

		// The unlock button first shows a confirm dialog. Only its confirm button closes the
		// dialog and starts UnlockActivity.
		home.unlockButton.performClick();
		assertTrue(home.unlockDialog.isShowing());
		home.unlockDialog.findViewById(R.id.unlock_confirm).performClick();
		assertFalse(home.unlockDialog.isShowing());
		assertEquals(UnlockActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeLeaving() {
		HomeActivity home = start(new Intent());
		// Back does not finish at once: it shows exitDialog. The positive button finishes the
		// activity once the looper has run.
		home.onBackPressed();
		assertTrue(home.exitDialog.isShowing());
		assertFalse(home.isFinishing());
		home.exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(home.isFinishing());
	}
}
