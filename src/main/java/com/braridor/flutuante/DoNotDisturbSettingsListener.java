package com.braridor.flutuante;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Switch;

class DoNotDisturbSettingsListener implements DialogInterface.OnClickListener
{
    final DoNotDisturbSwitchListener parent;
    private final Switch toggle;

    DoNotDisturbSettingsListener(final DoNotDisturbSwitchListener parent, final Switch toggle) {
        this.parent = parent;
        this.toggle = toggle;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        // Left off, so the user turns it on again after granting access and the check then passes.
        toggle.setChecked(false);
        final Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
        parent.activity.startActivity(intent);
    }
}
