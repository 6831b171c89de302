/*
 * Calls activity.reset(0.0, true) on every click, the same call ResetViewClickListener makes.
 */
package com.braridor.flutuante;

import android.view.View;

class ResetButtonClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ResetButtonClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.reset(0.0D, true);
    }
}
