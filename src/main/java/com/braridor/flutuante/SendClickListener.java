package com.braridor.flutuante;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The send button. The text in messageInput becomes the user's bubble, then the bot answers it. An
 * option of the questionnaire (handleOption has already recorded it) leads to the next question,
 * and the level answer to the result that computeSensitivity writes. Any other text is looked up
 * in the phone and mouse lists.
 */
class SendClickListener implements View.OnClickListener {
    final BotActivity activity;

    SendClickListener(BotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Resources res = this.activity.getResources();
        String text = this.activity.messageInput.getText().toString();
        HashMap<String, Object> row = new HashMap<>();
        row.put("msg", text);
        this.activity.messages.add(row);
        // Clearing the field fires the TextWatcher, which disables the button again.
        this.activity.messageInput.setText("");
        if (text.equals(res.getString(R.string.res_0x7f0f0034))) {
            String device = Build.MANUFACTURER + " " + Build.MODEL;
            HashMap<String, Object> found = find(this.activity._devices, "dispositivo", device);
            String answer;
            if (found != null) {
                answer = deviceAnswer(res, found);
            } else {
                answer = res.getString(R.string.bot_device_unknown, device, AppUtils.screenHeight(this.activity), AppUtils.screenWidth(this.activity));
            }
            reply(answer.concat("\n\n").concat(res.getString(R.string.bot_ask_generate)), res.getString(R.string.bot_generate), 2);
        } else if (text.equals(res.getString(R.string.bot_generate))) {
            reply(res.getString(R.string.bot_ask_dpi), res.getString(R.string.bot_subject_dpi), 5);
        } else if (text.equals(res.getString(R.string.bot_dpi_yes))) {
            reply(res.getString(R.string.bot_ask_dpi_value), "5", 6);
        } else if (text.equals(res.getString(R.string.bot_dpi_no)) || text.equals("-600") || text.equals("+600") || text.equals("+1000")) {
            reply(res.getString(R.string.bot_ask_type), "55", 6);
        } else if (text.equals(res.getString(R.string.bot_sensi_low)) || text.equals(res.getString(R.string.bot_sensi_mid))
                || text.equals(res.getString(R.string.bot_sensi_high))) {
            reply(res.getString(R.string.bot_ask_perfect), res.getString(R.string.bot_subject_perfect), 5);
        } else if (text.equals(res.getString(R.string.bot_perfect_yes)) || text.equals(res.getString(R.string.bot_perfect_no))) {
            reply(res.getString(R.string.bot_ask_external), res.getString(R.string.bot_subject_external), 5);
        } else if (text.equals(res.getString(R.string.bot_external_yes)) || text.equals(res.getString(R.string.bot_external_no))) {
            reply(res.getString(R.string.bot_ask_numbers), "44", 6);
        } else if (text.equals(res.getString(R.string.bot_numbers_raw)) || text.equals(res.getString(R.string.bot_numbers_rounded))) {
            reply(res.getString(R.string.bot_ask_level), "", 56);
        } else if (text.equals(res.getString(R.string.prompt_100)) || text.equals(res.getString(R.string.prompt_200))) {
            // The result row: addMessage(_, 7) shows it as a spinner and fills it 2 s later.
            this.activity.addMessage("", 4);
            this.activity._index = this.activity.messages.size() - 1;
            this.activity.addMessage("", 7);
            if (this.activity._links != null && this.activity._links.size() > 0) {
                reply(res.getString(R.string.bot_apps), "7", 6);
                this.activity.messages.get(this.activity.messages.size() - 1)
                        .putAll(this.activity._links.get(AppUtils.randomInt(0, this.activity._links.size() - 1)));
                ((BaseAdapter) this.activity.chatList.getAdapter()).notifyDataSetChanged();
            }
            if (!this.activity._isPro && this.activity.interstitialAd != null) {
                this.activity.interstitialAd.show(this.activity);
            }
        } else {
            HashMap<String, Object> device = find(this.activity._devices, "dispositivo", text);
            HashMap<String, Object> mouse = find(this.activity._mice, "modelo", text);
            if (device != null) {
                reply(deviceAnswer(res, device), "", 4);
            } else if (mouse != null) {
                reply(res.getString(R.string.bot_mouse_found, mouse.get("modelo").toString().trim(), mouse.get("dpi").toString()), "", 4);
            } else if (text.toLowerCase().contains("dpi")) {
                reply(res.getString(R.string.bot_settings), "6", 6);
            } else {
                reply(res.getString(R.string.bot_unknown), res.getString(R.string.bot_generate), 2);
            }
        }
        this.activity.chatList.smoothScrollToPosition(this.activity.messages.size() - 1);
    }

    /**
     * Adds the bot's answer. The adapter types out the row stored under "key", but only when the
     * last typing is done (pendingFlag "true"): two typings at once would share counter and
     * pendingText. TypewriterStep sets it back to "true" when this one is done.
     */
    private void reply(String answer, String title, double kind) {
        if (this.activity.pendingFlag.equals("true")) {
            this.activity.sharedPreferences.edit().putString("key", String.valueOf((long) this.activity.messages.size())).commit();
            this.activity.pendingFlag = "false";
        }
        this.activity.userName = answer;
        this.activity.addMessage(title, kind);
    }

    /**
     * The answer for a phone of the list: its name and screen height and width.
     */
    private static String deviceAnswer(Resources res, HashMap<String, Object> device) {
        return res.getString(R.string.bot_device_found, device.get("dispositivo").toString().trim(), device.get("altura").toString(), device.get("largura").toString());
    }

    /**
     * The first item whose name (under key) is in the text, ignoring case. The name without its
     * first word counts too when at least three characters are left, so "Galaxy A14" finds
     * "Samsung Galaxy A14".
     */
    private static HashMap<String, Object> find(ArrayList<HashMap<String, Object>> items, String key, String text) {
        String lower = text.toLowerCase();
        for (HashMap<String, Object> item : items) {
            String name = item.get(key).toString().trim().toLowerCase();
            String model = name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : "";
            if (lower.contains(name) || (model.length() >= 3 && lower.contains(model))) {
                return item;
            }
        }
        return null;
    }
}
