/*
 * Closes the headtracking screen when the attached view is clicked, by calling finish on the
 * activity.
 */
package com.braridor.flutuante;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final HeadtrickingActivity activity;
    ExitClickListener(HeadtrickingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
