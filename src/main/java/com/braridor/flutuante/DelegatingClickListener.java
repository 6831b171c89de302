/*
 * Replays any click on the activity's mainButton through performClick, so both views run the same
 * handler.
 */
package com.braridor.flutuante;

import android.view.View;

class DelegatingClickListener implements View.OnClickListener {
    final HomeActivity activity;

    DelegatingClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mainButton.performClick();
    }
}
