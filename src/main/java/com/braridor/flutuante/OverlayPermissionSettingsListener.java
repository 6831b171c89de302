package com.braridor.flutuante;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OverlayPermissionSettingsListener implements DialogInterface.OnClickListener
{
    final OverlayPermissionSwitchListener parent;

    OverlayPermissionSettingsListener(final OverlayPermissionSwitchListener parent) {
        this.parent = parent;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        // The package URI opens this app's entry directly; the intent is also kept on the
        // activity.
        parent.activity.overlayIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + parent.activity.getPackageName()));
        parent.activity.startActivity(parent.activity.overlayIntent);
    }
}
