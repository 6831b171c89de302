/*
 * A switch handler for GeradorActivity. When checked, printLayout becomes fully opaque and
 * generateButton is enabled and shown, the second to fourth checkboxes and eighthRow are hidden,
 * and qualitySeekBar is set to 2. When unchecked, printLayout is half transparent, generateButton
 * is disabled, and all four checkboxes are shown.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.CompoundButton;

class GeradorToggleListener implements CompoundButton.OnCheckedChangeListener {
    final GeradorActivity owner;

    GeradorToggleListener(GeradorActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton switchCompat, boolean isChecked) {
        if (isChecked) {
            owner.printLayout.setAlpha(1.0f);
            owner.generateButton.setEnabled(true);
            owner.secondCheckBox.setVisibility(View.GONE);
            owner.thirdCheckBox.setVisibility(View.GONE);
            owner.fourthCheckBox.setVisibility(View.GONE);
            owner.generateButton.setVisibility(View.VISIBLE);
            owner.eighthRow.setVisibility(View.GONE);
            owner.qualitySeekBar.setProgress(2);
        } else {
            // The unchecked branch leaves eighthRow, generateButton's visibility and the seek bar
            // as they were.
            owner.printLayout.setAlpha(0.5f);
            owner.generateButton.setEnabled(false);
            owner.firstCheckBox.setVisibility(View.VISIBLE);
            owner.secondCheckBox.setVisibility(View.VISIBLE);
            owner.thirdCheckBox.setVisibility(View.VISIBLE);
            owner.fourthCheckBox.setVisibility(View.VISIBLE);
        }
    }
}
