/*
 * Click listener that relaunches the app's own launcher activity; FLAG_ACTIVITY_CLEAR_TOP finishes
 * the activities above an existing instance of it in the task, so that instance comes back on top.
 */
package com.braridor.flutuante;

import android.content.Intent;
import android.view.View;

class RestartClickListener implements View.OnClickListener {
    final UnlockActivity activity;

    RestartClickListener(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent launchIntentForPackage = this.activity.getPackageManager().getLaunchIntentForPackage(this.activity.getPackageName());
        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(launchIntentForPackage);
    }
}
