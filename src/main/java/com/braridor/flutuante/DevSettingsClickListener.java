package com.braridor.flutuante;

import android.content.Intent;
import android.view.View;

class DevSettingsClickListener implements View.OnClickListener
{
    final HomeActivity activity;

    DevSettingsClickListener(final HomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        // No new-task flag is needed because the call starts from an activity.
        activity.startActivity(new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"));
    }
}
