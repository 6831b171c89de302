/*
 * Calls activity.reset(0.0, true) on every click, the same call ResetButtonClickListener makes.
 */
package com.braridor.flutuante;

import android.view.View;

class ResetViewClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ResetViewClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.reset(0.0D, true);
    }
}
