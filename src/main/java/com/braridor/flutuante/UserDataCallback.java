/*
 * Handles the user-data reply: it parses the JSON into the activity's cache map and takes ref as
 * the comma-separated targets that PageStateClient matches. It then picks the page to resume and
 * enables the continue button.
 */
package com.braridor.flutuante;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;

class UserDataCallback implements ApiCallback {
    final UnlockActivity activity;

    UserDataCallback(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> params) {
        try {
            this.activity.cache = (HashMap) new Gson().fromJson(response, new MapTypeToken(this).getType());
            this.activity.pendingAction = this.activity.cache.get("ref").toString();
            SharedPreferences prefs = this.activity.getSharedPreferences("web_data", 0);
            // A last_url saved by PageStateClient wins over the server's url, which is only the
            // default.
            this.activity.lastState = prefs.getString("last_url", this.activity.cache.get("url").toString());
            this.activity.continueButton.setAlpha(1.0f);
            this.activity.continueButton.setEnabled(true);
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(String errorTag, String errorMsg) {
    }
}
