/*
 * Click listener that hands the tap to the UnlockActivity's back handling, as if the system back
 * key were pressed.
 */
package com.braridor.flutuante;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final UnlockActivity activity;

    BackClickListener(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
