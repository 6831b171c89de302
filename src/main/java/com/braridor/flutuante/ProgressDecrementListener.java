/*
 * Lowers the activity's shared elapsedValue by one per click and moves the seek bar to match,
 * stopping at zero.
 */
package com.braridor.flutuante;

import android.view.View;

class ProgressDecrementListener implements View.OnClickListener {
    final HeadtrickingActivity activity;
    ProgressDecrementListener(HeadtrickingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At 0 a click does nothing; at 3 the value becomes 2 and the seek bar moves to 2.
        if(activity.elapsedValue != 0) {
            activity.elapsedValue = activity.elapsedValue - 1;
            activity.seekBar.setProgress((int)activity.elapsedValue);
        }
    }
}
