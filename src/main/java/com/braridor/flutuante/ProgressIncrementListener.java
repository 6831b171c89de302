/*
 * Raises the activity's shared elapsedValue by one per click and moves the seek bar to match,
 * stopping at 4.
 */
package com.braridor.flutuante;

import android.view.View;

class ProgressIncrementListener implements View.OnClickListener {
    final HeadtrickingActivity activity;
    ProgressIncrementListener(HeadtrickingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At 4 a click does nothing, so together with the decrement listener the value stays
        // between 0 and 4.
        if(activity.elapsedValue != 4) {
            activity.elapsedValue = activity.elapsedValue + 1;
            activity.seekBar.setProgress((int)activity.elapsedValue);
        }
    }
}
