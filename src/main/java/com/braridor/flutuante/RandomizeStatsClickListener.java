/*
 * On each click, fills the generator screen with random numbers: five progress bars, their labels,
 * the description text and the quality seek bar. The hint is also refreshed when one of the
 * second, third or fourth checkboxes is checked. Each label is read back from its bar after
 * setting, so it shows the value the bar actually stored rather than the raw draw.
 */
package com.braridor.flutuante;

import android.view.View;

class RandomizeStatsClickListener implements View.OnClickListener {
    final GeradorActivity activity;
    RandomizeStatsClickListener(GeradorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The offsets shift each drawn range. For example, a draw of 80 puts the first bar at 70,
        // and a draw of 90 puts the second bar at 95.
        activity.firstProgress.setProgress(AppUtils.randomInt(75, 100)-10);
        activity.secondProgress.setProgress(AppUtils.randomInt(65, 100)+5);
        activity.thirdProgress.setProgress(AppUtils.randomInt(65, 100)+5);
        activity.fourthProgress.setProgress(AppUtils.randomInt(65, 100)-10);
        // A draw below 25 gives a negative number here, so the label shows whatever the bar kept
        // after setProgress handled it.
        activity.fifthProgress.setProgress(AppUtils.randomInt(0, 100)-25);
        activity.firstProgressLabel.setText(String.valueOf((long)activity.firstProgress.getProgress()));
        activity.secondProgressLabel.setText(String.valueOf((long)activity.secondProgress.getProgress()));
        activity.thirdProgressLabel.setText(String.valueOf((long)activity.thirdProgress.getProgress()));
        activity.fourthProgressLabel.setText(String.valueOf((long)activity.fourthProgress.getProgress()));
        activity.fifthProgressLabel.setText(String.valueOf((long)activity.fifthProgress.getProgress()));
        activity.descriptionText.setText(String.valueOf((long)AppUtils.randomInt(30, 63)));
        activity.qualitySeekBar.setProgress(AppUtils.randomInt(0, 4));
        // Only the first checked box, in the order second, third, fourth, sets the hint. With none
        // of them checked, the hint keeps its previous text.
        if(activity.secondCheckBox.isChecked()) {
            activity.hintText.setText(String.valueOf((long)AppUtils.randomInt(400, 599)));
        } else if(activity.thirdCheckBox.isChecked()) {
            activity.hintText.setText(String.valueOf((long)AppUtils.randomInt(600, 999)));
        } else if(activity.fourthCheckBox.isChecked()) {
            activity.hintText.setText(String.valueOf((long)AppUtils.randomInt(1000, 1440)));
        }
    }
}
