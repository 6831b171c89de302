package com.braridor.flutuante;

import android.content.Intent;
import android.view.View;

class DisplaySettingsClickListener implements View.OnClickListener
{
    final HomeActivity activity;

    DisplaySettingsClickListener(final HomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        final Intent intent = new Intent("android.settings.DISPLAY_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }
}
