/*
 * Switches the generator screen between a ready state and a choosing state when the 1000 option is
 * toggled. Checking it brightens the print layout and enables and shows the generate button. It
 * also hides the first three checkboxes, shows the eighth row, writes 1000 into the hint and sets
 * quality to 2. Unchecking dims the layout, disables the button and shows all four checkboxes
 * again.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.CompoundButton;

class Duration1000ToggleListener implements CompoundButton.OnCheckedChangeListener {
    final GeradorActivity activity;
    Duration1000ToggleListener(GeradorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean active) {
        if(active) {
            activity.printLayout.setAlpha(1f);
            activity.generateButton.setEnabled(true);
            activity.secondCheckBox.setVisibility(View.GONE);
            activity.thirdCheckBox.setVisibility(View.GONE);
            activity.firstCheckBox.setVisibility(View.GONE);
            activity.generateButton.setVisibility(View.VISIBLE);
            activity.eighthRow.setVisibility(View.VISIBLE);
            // The hint starts at the option's value. RandomizeStatsClickListener later replaces it
            // with a number between 1000 and 1440 while the fourth checkbox is checked.
            activity.hintText.setText("1000");
            activity.qualitySeekBar.setProgress(2);
        }else {
            activity.printLayout.setAlpha(0.5f);
            activity.generateButton.setEnabled(false);
            activity.firstCheckBox.setVisibility(View.VISIBLE);
            activity.secondCheckBox.setVisibility(View.VISIBLE);
            activity.thirdCheckBox.setVisibility(View.VISIBLE);
            activity.fourthCheckBox.setVisibility(View.VISIBLE);
        }
    }
}
