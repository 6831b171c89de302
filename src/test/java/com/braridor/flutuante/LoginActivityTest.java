/*
 * Drives LoginActivity through Robolectric to check the login screen's dialogs and stored session.
 * start() writes a server address under "url" in the "sh" preferences and grants storage
 * permissions before building the activity, so each test starts from the same setup. text() reads
 * a view from the latest dialog. The network test polls with waitForDialogText until the request's
 * answer reaches the dialog. The account tests skip the request and feed a JSON account record
 * straight into saveCallback.onSuccess, which reaches the expiry, deactivation and device checks.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The login flow against the stand-in sign-in server, which refuses every login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	/**
	 * The preferences and permissions are written before buildActivity, so they are already in
	 * place when setup() runs the activity's lifecycle.
	 */
	private static LoginActivity start() {
		Application app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("sh", Activity.MODE_PRIVATE).edit().putString("url", "http://127.0.0.1:18080/").commit();
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	/**
	 * Reads from whichever dialog was shown last, so once a new dialog replaces an old one it
	 * reads the new one; the cast requires the id to name a TextView.
	 */
	private static String text(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	/** Polls the UI thread until the dialog's text contains the given words (at most 10 s). */
	private static void waitForDialogText(String words) throws InterruptedException {
		// Each round sleeps 100 ms and then runs the main looper's queued tasks, so results posted
		// from a background request can reach the dialog; 100 rounds cap the wait at 10000 ms.
		for (int waited = 0; waited < 10000 && !text(R.id.txt_dialog).contains(words); waited += 100) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		// The failure message is the dialog's current text, so a timeout shows what the dialog
		// said instead.
		assertTrue(text(R.id.txt_dialog), text(R.id.txt_dialog).contains(words));
	}

	@Test
	public void loginIsRefusedByTheServerAndTheDialogSaysWhy() throws Exception {
		LoginActivity activity = start();
		// first start with no theme saved follows the system (day): light, stored as "false"
		assertEquals("false", activity.prefsSession.getString("theme", ""));
		// the next start keeps the saved theme
		assertEquals("false", start().prefsSession.getString("theme", ""));

		activity.inputUser.setText("joao");
		activity.inputPassword.setText("segredo");
		// This assertion runs right after the click, before the looper is idled, so it sees the
		// searching message that the click shows at once.
		activity.buttonLogin.performClick();
		assertEquals("Procurando no banco de dados...", text(R.id.txt_dialog));

		// Waits until the refusal text quotes the user name typed above, in double quotes.
		waitForDialogText("\"joao\"");
		assertEquals("Fechar", text(R.id.butClose));
		ShadowDialog.getLatestDialog().findViewById(R.id.butClose).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// After the dialog closes, "uid" is still empty, so a refused login leaves no session
		// behind.
		assertEquals("", activity.prefsSession.getString("uid", ""));
	}

	@Test
	public void enterOnAnEmptyPasswordAsksForIt() {
		LoginActivity activity = start();
		activity.inputUser.setText("joao");
		// onEditorAction with IME_ACTION_DONE acts like pressing the keyboard's done key in the
		// password field; that alone reaches the empty-password check, with no button click.
		activity.inputPassword.onEditorAction(EditorInfo.IME_ACTION_DONE);

		assertEquals("Preencha a senha.", text(R.id.txt_dialog));
		ShadowDialog.getLatestDialog().findViewById(R.id.butClose).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void anExpiredAccountIsDeactivated() throws Exception {
		LoginActivity activity = start();
		activity.inputUser.setText("joao");
		activity.inputPassword.setText("segredo");
		// the account record with an expiry date in the past
		activity.saveCallback.onSuccess("", "{\"meses\":\"1\",\"anos\":\"2020\",\"dias\":\"1\",\"pass_id\":\"segredo\","
				+ "\"status_v\":\"ativo\",\"tipo\":\"mensal\",\"usuario\":\"joao\",\"serial\":\"nada\",\"id\":\"7\"}", new HashMap<>());

		// statusValue is checked straight after onSuccess returns, so the expiry check and its
		// dialog run inside the callback, with no looper idling.
		assertEquals("desativado", activity.statusValue);
		assertEquals("Seu login foi desativado.\nFale com um administrador para ativar!", text(R.id.txt_dialog));
		assertEquals("Contactar", text(R.id.butClose));
		ShadowDialog.getLatestDialog().findViewById(R.id.butClose).performClick();
		// Here closing the dialog also starts a contact intent; getNextStartedActivity takes that
		// intent from the shadow's queue.
		Intent contact = shadowOf(activity).getNextStartedActivity();
		assertTrue(contact.getDataString().startsWith("https://api.whatsapp.com/send?phone=5500000000000&text="));

		// the deactivation goes to ?edit=, which the stand-in refuses: the message stays up, the session is dropped
		waitForDialogText("recusada");
		assertEquals("", activity.prefsSession.getString("uid", ""));
	}

	@Test
	public void aDeactivatedAccountPastItsDateStaysOffline() {
		LoginActivity activity = start();
		activity.inputUser.setText("joao");
		activity.inputPassword.setText("segredo");
		// 28/12 of last year: in the past, though its day+month+year digits outnumber most of today's
		int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
		activity.saveCallback.onSuccess("", "{\"meses\":\"12\",\"anos\":\"" + lastYear + "\",\"dias\":\"28\",\"pass_id\":\"segredo\","
				+ "\"status_v\":\"desativado\",\"tipo\":\"mensal\",\"usuario\":\"joao\",\"serial\":\"nada\",\"id\":\"7\"}", new HashMap<>());

		assertEquals("Login offline.\nFale com um administrador para ativar!", text(R.id.txt_dialog));
		assertEquals("Contactar", text(R.id.butClose));
	}

	@Test
	public void anotherDevicesSerialIsRefused() {
		LoginActivity activity = start();
		activity.inputUser.setText("joao");
		activity.inputPassword.setText("segredo");
		// Setting currentDevice to the build fingerprint makes it differ from the serial stored in
		// the record below.
		activity.currentDevice = Build.FINGERPRINT;
		// the account record bound to another device
		activity.saveCallback.onSuccess("", "{\"meses\":\"12\",\"anos\":\"2099\",\"dias\":\"31\",\"pass_id\":\"segredo\","
				+ "\"status_v\":\"ativo\",\"tipo\":\"mensal\",\"usuario\":\"joao\",\"serial\":\"outro-aparelho-0001\",\"id\":\"7\"}", new HashMap<>());

		assertEquals("Não é o mesmo dispositivo do primeiro login.", text(R.id.txt_dialog));
		ShadowDialog.getLatestDialog().findViewById(R.id.butClose).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Closing this dialog leaves the activity running and starts nothing, unlike the contact
		// button in the deactivation tests.
		assertFalse(activity.isFinishing());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}
}
