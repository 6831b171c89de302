/*
 * Drives the chat bot screen in two ways: through its rows, clicked as the adapter draws them, and
 * through direct calls to handleOption and computeSensitivity. Result text is parsed with regular
 * expressions for the DPI line and five named values. Because the values vary between draws,
 * ranges are asserted over repeated draws. Every test opens the activity with the extra bill=free
 * and the choreographer paused.
 */
package com.braridor.flutuante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BotActivityTest {

	/**
	 * Captures the five values in a fixed order (Geral, Ponto Vermelho, Mira 2x, Mira 4x, Mira
	 * AWM), each on its own line.
	 */
	private static final Pattern VALUES = Pattern.compile(
			"Geral: (\\d+)\nPonto Vermelho: (\\d+)\nMira 2x: (\\d+)\nMira 4x: (\\d+)\nMira AWM: (\\d+)");

	private static BotActivity open() {
		// Frames wait for the clock, which idle() moves 100 ms a step: unpaused, the spinner row's
		// endless animation would keep the looper busy for good.
		ShadowChoreographer.setPaused(true);
		return Robolectric.buildActivity(BotActivity.class, new Intent().putExtra("bill", "free")).setup().get();
	}

	/**
	 * Unlike idleMainLooper with no arguments, this moves the clock 100 ms per step, so posted
	 * delays elapse step by step; idle(2300) is 23 steps.
	 */
	private static void idle(long millis) throws InterruptedException {
		for (long waited = 0; waited < millis; waited += 100) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
	}

	private static HashMap<String, Object> last(BotActivity a) {
		// Assumes at least one message exists; an empty list throws.
		return a.messages.get(a.messages.size() - 1);
	}

	/** Clicks a control of a row as the adapter draws it. */
	private static void click(BotActivity a, int position, int id) {
		// Passing null as convertView asks the adapter for a row without reuse; performClick runs
		// whatever listener the adapter binds to that control.
		a.chatList.getAdapter().getView(position, null, a.chatList).findViewById(id).performClick();
	}

	private static void clickLast(BotActivity a, int id) {
		click(a, a.messages.size() - 1, id);
	}

	private static int[] values(String text) {
		Matcher m = VALUES.matcher(text);
		// A missing or misformatted field makes find fail, with the whole text as the message.
		assertTrue(text, m.find());
		return new int[] {Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
				Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5))};
	}

	/** Records the answers computeSensitivity needs through handleOption, as the option buttons do. */
	private static void answer(BotActivity a, int... options) {
		for (int option : options) {
			a.handleOption(a.getString(option));
		}
	}

	private static String compute(BotActivity a) {
		// _index picks the row that computeSensitivity fills, here row 0, which is read back right
		// after; every call draws new values.
		a._index = 0;
		a.computeSensitivity();
		return a.messages.get(0).get("bot").toString();
	}

	@Test
	public void questionnaireGivesResultThatCopiesAndRegenerates() throws Exception {
		BotActivity a = open();
		// The intro (row 1) comes after 1 s and gets its button 5 s later.
		for (int waited = 0; waited < 15000 && (a.messages.size() < 2 || !"2".equals(a.messages.get(1).get("type"))
				|| a._links.isEmpty()); waited += 100) {
			idle(100);
		}
		click(a, 1, R.id.button);
		assertEquals(a.getString(R.string.res_0x7f0f0034), a.messages.get(2).get("msg"));
		assertEquals("2", last(a).get("type"));
		clickLast(a, R.id.button);
		assertEquals("4", last(a).get("type"));
		// Each click adds the answer and then the next question row, so the new question is last
		// and the answer is second to last.
		clickLast(a, R.id.b1);
		assertEquals(a.getString(R.string.bot_dpi_yes), a.messages.get(a.messages.size() - 2).get("msg"));
		assertEquals("5", last(a).get("type"));
		clickLast(a, R.id.b2);
		assertEquals("55", last(a).get("type"));
		clickLast(a, R.id.b2);
		clickLast(a, R.id.b1);
		clickLast(a, R.id.b2);
		assertEquals("44", last(a).get("type"));
		clickLast(a, R.id.b1);
		assertEquals("442", last(a).get("type"));
		clickLast(a, R.id.b1);
		// After the last answer the base is 100, and _index points at the result row, which stays
		// type 3 until its delayed text arrives.
		assertEquals(100.0, a.sensitivityBase, 0);
		int result = (int) a._index;
		assertEquals("3", a.messages.get(result).get("type"));
		assertEquals("7", last(a).get("type"));
		assertFalse(last(a).get("t1").toString().isEmpty());

		// After 2.3 s the result row becomes type 66 with the DPI line first; 600..960 matches the
		// +600 range checked in dpiRangeFollowsDpivalor.
		idle(2300);
		HashMap<String, Object> row = a.messages.get(result);
		assertEquals("66", row.get("type"));
		String text = row.get("bot").toString();
		Matcher dpi = Pattern.compile("^DPI: (\\d+)\n\n").matcher(text);
		assertTrue(text, dpi.find());
		int dpiValue = Integer.parseInt(dpi.group(1));
		assertTrue(text, dpiValue >= 600 && dpiValue <= 960);
		assertTrue(text, text.contains(a.getString(R.string.bot_result_header)));
		assertTrue(text, text.contains(a.getString(R.string.bot_perfect_prefix)));
		assertEquals(5, values(text).length);
		assertEquals("false", row.get("title"));

		click(a, result, R.id.cpy);
		ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copiado", ShadowToast.getTextOfLatestToast());

		// car regenerates the result: the row goes back to type 3 and, after another 2.3 s, holds
		// a new DPI result.
		click(a, result, R.id.car);
		assertEquals("3", a.messages.get(result).get("type"));
		idle(2300);
		assertEquals("66", a.messages.get(result).get("type"));
		assertTrue(a.messages.get(result).get("bot").toString().startsWith("DPI: "));
	}

	@Test
	public void typedDeviceQuestionIsAnsweredFromThePhoneListAndAnEmptyFieldCannotBeSent() {
		BotActivity a = open();
		// logoImage is the send control; with empty input it is disabled and drawn at half alpha.
		View send = a.findViewById(R.id.logoImage);
		assertFalse(send.isEnabled());
		assertEquals(0.5f, send.getAlpha(), 0);

		a.messageInput.setText("Qual a tela do Galaxy A14?");
		// Typing alone enables it, with no click needed.
		assertTrue(send.isEnabled());
		send.performClick();
		assertEquals("Qual a tela do Galaxy A14?", a.messages.get(a.messages.size() - 2).get("msg"));
		assertEquals("Samsung Galaxy A14: tela de 2408 x 1080 pixels.", last(a).get("bot"));
		// Sending clears the field, which disables the button again.
		assertEquals("", a.messageInput.getText().toString());
		assertFalse(send.isEnabled());
	}

	@Test
	public void dpiRangeFollowsDpivalor() {
		BotActivity a = open();
		answer(a, R.string.bot_dpi_yes, R.string.bot_sensi_mid, R.string.bot_perfect_no, R.string.bot_external_no,
				R.string.bot_numbers_raw);
		// Each option maps to a range (-600 to 400..600, +600 to 600..960, +1000 to 1000..1440),
		// and each is checked over 30 draws.
		String[] options = {"-600", "+600", "+1000"};
		int[][] ranges = {{400, 600}, {600, 960}, {1000, 1440}};
		for (int i = 0; i < options.length; i++) {
			a.handleOption(options[i]);
			for (int draw = 0; draw < 30; draw++) {
				Matcher m = Pattern.compile("^DPI: (\\d+)\n\n").matcher(compute(a));
				assertTrue(m.find());
				int dpi = Integer.parseInt(m.group(1));
				assertTrue(options[i] + " gave " + dpi, dpi >= ranges[i][0] && dpi <= ranges[i][1]);
			}
		}
		// Answering no to DPI removes the DPI line entirely.
		a.handleOption(a.getString(R.string.bot_dpi_no));
		assertFalse(compute(a).contains("DPI:"));
	}

	@Test
	public void level100PicksTheLowerRangesOfEachType() {
		BotActivity a = open();
		answer(a, R.string.bot_dpi_no, R.string.bot_perfect_no, R.string.bot_external_no, R.string.bot_numbers_raw);
		// sensitivityBase is set directly rather than through the questionnaire.
		a.sensitivityBase = 100;
		int[] types = {R.string.bot_sensi_low, R.string.bot_sensi_mid, R.string.bot_sensi_high};
		// {min, max} of Geral, Ponto Vermelho, Mira 2x, Mira 4x, Mira AWM per type
		int[][][] ranges = {
				{{40, 60}, {40, 60}, {40, 70}, {40, 70}, {40, 70}},
				{{60, 100}, {60, 100}, {70, 100}, {70, 100}, {40, 70}},
				{{80, 100}, {80, 100}, {80, 100}, {80, 100}, {80, 100}}};
		for (int t = 0; t < types.length; t++) {
			// The test relies on a new type answer replacing the previous one, so one activity
			// covers all three types.
			answer(a, types[t]);
			for (int draw = 0; draw < 30; draw++) {
				int[] v = values(compute(a));
				for (int k = 0; k < 5; k++) {
					assertTrue(a.getString(types[t]) + " value " + k + " = " + v[k], v[k] >= ranges[t][k][0] && v[k] <= ranges[t][k][1]);
				}
			}
		}
		// At level 200 the high type gives at least 150 for Geral.
		a.sensitivityBase = 200;
		answer(a, R.string.bot_sensi_high);
		assertTrue(values(compute(a))[0] >= 150);
	}

	@Test
	public void roundedNumbersFollowTheReplaceChain() {
		BotActivity a = open();
		answer(a, R.string.bot_dpi_no, R.string.bot_sensi_mid, R.string.bot_perfect_no, R.string.bot_external_no,
				R.string.bot_numbers_rounded);
		a.sensitivityBase = 200;
		// Level 200 "Média" draws 80..150. The chain also acts inside three-digit numbers (120
		// becomes 100, 147 becomes 160), so only these values come out.
		java.util.List<Integer> chain = java.util.Arrays.asList(80, 85, 90, 95, 100, 105, 110, 150, 155, 160);
		// 60 draws, each checking all five values.
		for (int draw = 0; draw < 60; draw++) {
			for (int v : values(compute(a))) {
				assertTrue("rounded value " + v, chain.contains(v));
			}
		}
	}
}
