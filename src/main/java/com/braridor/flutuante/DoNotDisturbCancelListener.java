package com.braridor.flutuante;

import android.content.DialogInterface;
import android.widget.Switch;

class DoNotDisturbCancelListener implements DialogInterface.OnClickListener
{
    final DoNotDisturbSwitchListener parent;
    private final Switch toggle;

    DoNotDisturbCancelListener(final DoNotDisturbSwitchListener parent, final Switch toggle) {
        this.parent = parent;
        this.toggle = toggle;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        // Keeps the switch off, since access was not granted.
        toggle.setChecked(false);
        dialogInterface.dismiss();
    }
}
