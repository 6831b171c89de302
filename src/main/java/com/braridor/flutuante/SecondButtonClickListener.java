/*
 * Click handler for the second action in SeudispositivoActivity. It highlights that action, styles
 * the first action by theme and swaps the fonts, then finishes the activity at once, skipping the
 * scan chain.
 */
package com.braridor.flutuante;

import android.graphics.Typeface;
import android.view.View;

class SecondButtonClickListener implements View.OnClickListener {

    final SeudispositivoActivity activity;

    SecondButtonClickListener(SeudispositivoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        if (activity.settingsPrefs.getString("theme","").equals("true")) {
            activity.setRoundedBackground(activity.firstActionText, "#FFFFFF", 60, 0, 60, 0);
        } else {
            activity.setRoundedBackground(activity.firstActionText, "#000000", 60, 0, 60, 0);
        }
        activity.setRoundedBackground(activity.secondActionText, "#FFB500F3", 0, 60, 0, 60);
        activity.firstActionText.setTypeface(Typeface.createFromAsset(activity.getAssets(),"fonts/montserratregular.ttf"), Typeface.NORMAL);
        activity.secondActionText.setTypeface(Typeface.createFromAsset(activity.getAssets(),"fonts/montserratmedium.ttf"), Typeface.NORMAL);
        // Unlike the first action, this path writes nothing to devicePrefs before closing.
        activity.finish();
    }
}
