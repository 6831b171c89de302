/*
 * Click handler for the first action in SeudispositivoActivity. It highlights that action, styles
 * the other by theme, disables both and shows the scanning subtitle. It then starts the timed
 * chain ButtonResetTask, ButtonResetRunnable, ConfirmDelayTask, SavePreferenceRunnable, which ends
 * by saving the device flag and finishing the activity.
 */
package com.braridor.flutuante;

import android.graphics.Typeface;
import android.view.View;

class DeviceButtonClickListener implements View.OnClickListener {

    final SeudispositivoActivity activity;

    DeviceButtonClickListener(SeudispositivoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        if (activity.settingsPrefs.getString("theme","").equals("true")) {
            activity.setRoundedBackground(activity.secondActionText, "#FFFFFF", 0, 60, 0, 60);
        } else {
            activity.setRoundedBackground(activity.secondActionText, "#000000", 0, 60, 0, 60);
        }
        activity.setRoundedBackground(activity.firstActionText, "#FFB500F3", 60, 0, 60, 0);
        activity.secondActionText.setTypeface(Typeface.createFromAsset(activity.getAssets(),"fonts/montserratmedium.ttf"), Typeface.NORMAL);
        activity.firstActionText.setTypeface(Typeface.createFromAsset(activity.getAssets(),"fonts/montserratregular.ttf"), Typeface.NORMAL);
        // Disabled views deliver no clicks, so a second chain cannot start during the scan;
        // nothing in the chain enables them again before the activity finishes.
        activity.firstActionText.setEnabled(false);
        activity.secondActionText.setEnabled(false);
        activity.actionLayout.setAlpha(0.5f);
        activity.subtitleText.setText(activity.getResources().getString(R.string.scanning));
        activity.splashTask = new ButtonResetTask(this);
        activity.timer.schedule(activity.splashTask, 2000);
    }
}
