/*
 * Handles the server's time-check reply for a session. It parses the server and end times, plus
 * the ip and signature fields, into the activity and checks them with verifySignature against the
 * session key. Only then does it store the new end time, switch to page 2 and start the countdown.
 */
package com.braridor.flutuante;

import android.content.SharedPreferences;

import java.util.HashMap;

import org.json.JSONObject;

class TimeCheckCallback implements ApiCallback {
    final UnlockActivity activity;
    private final String sessionKey;

    TimeCheckCallback(UnlockActivity activity, String sessionKey) {
        this.activity = activity;
        this.sessionKey = sessionKey;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> params) {
        try {
            JSONObject json = new JSONObject(response);
            long serverTime = json.getLong("server_time");
            long endTime = json.getLong("end_time");
            activity.pendingMessage = json.getString("ip");
            activity.lastUrl = json.getString("signature");
            if (!activity.verifySignature(serverTime, (double) endTime, sessionKey, activity.pendingMessage, activity.lastUrl)) {
                return;
            }
            SharedPreferences prefs = activity.getSharedPreferences("time_pref", 0);
            // A stored end time later than the server's current time means a period is still
            // running, so the reply is not applied; for example, stored 500 against server 400
            // returns here.
            if (prefs.getLong("end_time", 0L) > serverTime) {
                return;
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("end_time", endTime);
            editor.putLong("last_server_time", serverTime);
            editor.putLong("last_online_check", serverTime);
            editor.putBoolean("isActive", true);
            editor.apply();
            activity.pager.setCurrentItem(2);
            activity.startCountdown((double) endTime);
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(String errorTag, String errorMsg) {
    }
}
