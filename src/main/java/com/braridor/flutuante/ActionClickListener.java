/*
 * Forwards every click on the view it is attached to to HomeActivity.handleAction, whichever view
 * was clicked.
 */
package com.braridor.flutuante;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ActionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.handleAction();
    }
}
