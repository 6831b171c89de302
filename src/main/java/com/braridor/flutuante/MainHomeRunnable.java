/*
 * Runs on the UI thread to leave MainActivity for HomeActivity. It passes a language code as the
 * "currentLang" extra, starts the home screen with a fade transition and finishes MainActivity.
 */
package com.braridor.flutuante;

import android.content.Intent;

import java.util.Locale;

class MainHomeRunnable
implements Runnable {
    final MainHomeTask task;

    MainHomeRunnable(MainHomeTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.activity.launchIntent.setClass(this.task.activity.getApplicationContext(), HomeActivity.class);
        Intent intent;
        String language;
        // An empty or missing "lang" setting falls back to the device locale's language code, such
        // as "pt"; otherwise the saved value is passed unchanged.
        if (this.task.activity.settingsPrefs.getString("lang", "").equals("")) {
            intent = this.task.activity.launchIntent;
            language = Locale.getDefault().getLanguage();
        } else {
            intent = this.task.activity.launchIntent;
            language = this.task.activity.settingsPrefs.getString("lang", "");
        }
        intent.putExtra("currentLang", language);
        MainActivity mainActivity = this.task.activity;
        mainActivity.startActivity(mainActivity.launchIntent);
        // overridePendingTransition must follow startActivity to apply the fade to that
        // transition.
        mainActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        mainActivity.finish();
    }
}
