/*
 * Checks UnlockActivity's VIP time flow. The first test swaps ApiClient's shared OkHttpClient for
 * one with a logging interceptor, then walks the pager from the goal page to the web page. It
 * expects the token request to be answered 403 and no time to be stored. The second test feeds a
 * time answer with a failing signature straight to TimeCheckCallback. The third seeds the
 * "time_pref" preferences and checks which saved states restoreCountdown resumes. waitFor sleeps
 * and then idles the main looper so that posted work runs.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UnlockActivityTest {

	private static void waitFor(long millis) throws InterruptedException {
		Thread.sleep(millis);
		ShadowLooper.idleMainLooper();
	}

	private static UnlockActivity start() {
		return Robolectric.buildActivity(UnlockActivity.class).setup().get();
	}

	/**
	 * The stored VIP time lives in this file under "end_time", "isActive" and "last_server_time".
	 */
	private static SharedPreferences vip(Context context) {
		return context.getSharedPreferences("time_pref", Context.MODE_PRIVATE);
	}

	@Test
	public void goalPageAsksForVipTimeAndTheRefusalStoresNothing() throws Exception {
		// The real client, with an interceptor noting each call and its status.
		final List<String> calls = new ArrayList<>();
		ApiClient api = ApiClient.getInstance();
		OkHttpClient before = api.client;
		// The interceptor records each request URL with its status code; the list is locked
		// because OkHttp runs interceptors on its own threads while the test reads the list.
		api.client = new OkHttpClient.Builder().addInterceptor(chain -> {
			Response response = chain.proceed(chain.request());
			synchronized (calls) {
				calls.add(chain.request().url() + " " + response.code());
			}
			return response;
		}).build();
		// The finally block restores the earlier client; getInstance() hands out one shared
		// ApiClient, so without it the swap would carry into later tests.
		try {
			UnlockActivity activity = start();
			// Waits up to 100 rounds of 100 ms for the first page's load to enable the continue
			// button.
			for (int i = 0; i < 100 && !activity.continueButton.isEnabled(); i++) {
				waitFor(100);
			}
			assertTrue(activity.continueButton.isEnabled());
			assertEquals("portal.example/vip/done", activity.pendingAction);

			activity.continueButton.performClick();
			assertEquals(1, activity.pager.getCurrentItem());
			assertEquals("https://portal.example/vip/", shadowOf(activity.vipWebView).getLastLoadedUrl());

			WebViewClient client = shadowOf(activity.vipWebView).getWebViewClient();
			// onPageFinished is called by hand because the shadow WebView loads nothing; the first
			// URL only saves itself as "last_url" and shows the scroll hint.
			client.onPageFinished(activity.vipWebView, "https://portal.example/vip/");
			assertEquals("Role a página e toque em Continuar", activity.counterText.getText().toString());
			assertEquals("https://portal.example/vip/", activity.getSharedPreferences("web_data", 0).getString("last_url", ""));

			// Finishing the URL held in pendingAction hides the web view and sends the request
			// that carries the session token.
			client.onPageFinished(activity.vipWebView, "https://portal.example/vip/done");
			assertEquals(View.GONE, activity.vipWebView.getVisibility());
			// The expected entry joins the URL and the status code in the same way the interceptor
			// writes them.
			String tokenCall = "https://app.example/?token=" + activity.sessionToken + " 403";
			for (int i = 0; i < 100 && !calls.contains(tokenCall); i++) {
				waitFor(100);
			}
			assertTrue(calls.toString(), calls.contains(tokenCall));
			assertEquals(activity.sessionToken, activity.getSharedPreferences("secure", 0).getString("user_token", ""));
			// The extra 300 ms lets any handling of the refused answer run before the test checks
			// that nothing was stored and the pager stayed on page 1.
			waitFor(300);
			assertFalse(vip(activity).contains("end_time"));
			assertFalse(vip(activity).getBoolean("isActive", false));
			assertEquals(1, activity.pager.getCurrentItem());
		} finally {
			api.client = before;
		}
	}

	@Test
	public void answerWhoseSignatureFailsStoresNothing() throws Exception {
		UnlockActivity activity = start();
		long now = System.currentTimeMillis();
		String answer = "{\"server_time\":" + now + ",\"end_time\":" + (now + 3600000L)
				+ ",\"ip\":\"127.0.0.1\",\"signature\":\"0000\"}";
		// With a signature that fails to verify, the answer stores nothing: the pager stays on
		// page 0 and no countdown text appears.
		new TimeCheckCallback(activity, activity.sessionToken).onSuccess("p", answer, new HashMap<>());
		waitFor(300);
		assertFalse(vip(activity).contains("end_time"));
		assertFalse(vip(activity).getBoolean("isActive", false));
		assertEquals(0, activity.pager.getCurrentItem());
		assertEquals("", activity.versionText.getText().toString());
	}

	@Test
	public void restoreCountdownResumesOnlyAnActiveUnexpiredTimeWithASaneClock() throws Exception {
		ActivityController<UnlockActivity> controller = Robolectric.buildActivity(UnlockActivity.class).setup();
		UnlockActivity activity = controller.get();
		long now = System.currentTimeMillis();
		long hour = 3600000L;
		// inactive; clock behind the last server time; end passed
		long[][] refused = {{0, now + hour, now - hour}, {1, now + 2 * hour, now + hour}, {1, now - 1000, now - hour}};
		for (long[] state : refused) {
			vip(activity).edit().putBoolean("isActive", state[0] == 1).putLong("end_time", state[1])
					.putLong("last_server_time", state[2]).commit();
			activity.restoreCountdown();
			waitFor(250);
			// An empty versionText is how the test tells that no countdown started.
			assertEquals("", activity.versionText.getText().toString());
		}
		vip(activity).edit().putBoolean("isActive", true).putLong("end_time", now + hour)
				.putLong("last_server_time", now - hour).commit();
		activity.restoreCountdown();
		waitFor(250);
		// One hour left, read after 250 ms, shows as "59 : 5" followed by one digit, so the
		// display is minutes and seconds.
		assertTrue(activity.versionText.getText().toString().matches("59 : 5\\d"));

		// leaving the screen stops the countdown
		controller.destroy();
		waitFor(250);
		// Clearing the text after destroy and finding it still empty 250 ms later shows that no
		// tick wrote to it again.
		activity.versionText.setText("");
		waitFor(250);
		assertEquals("", activity.versionText.getText().toString());
	}
}
