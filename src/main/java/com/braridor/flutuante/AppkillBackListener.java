/*
 * Click listener that sends a view click to the AppkillActivity's back handling, so the view acts
 * like the system Back button.
 */
package com.braridor.flutuante;

import android.view.View;

class AppkillBackListener implements View.OnClickListener {
    final AppkillActivity activity;

    AppkillBackListener(AppkillActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
