package com.braridor.flutuante;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.os.Build;
import android.widget.CompoundButton;
import android.widget.Switch;

class DoNotDisturbSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final HomeActivity activity;
    private final Switch toggle;

    DoNotDisturbSwitchListener(final HomeActivity activity, final Switch doNotDisturbSwitch) {
        this.activity = activity;
        this.toggle = doNotDisturbSwitch;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        if (isChecked) {
            // Changing the interruption filter needs notification policy access, so both branches
            // check it first.
            if (!((NotificationManager)activity.getSystemService("notification")).isNotificationPolicyAccessGranted()) {
                // setChecked re-enters this listener with false, and without policy access that
                // branch does nothing.
                toggle.setChecked(false);
                final AlertDialog dialog = new AlertDialog.Builder(activity.getBaseContext()).setTitle("Permissão Necessária").setMessage("Permita Que O SX External Possa Controlar O Não Pertube").setPositiveButton("Permitir", new DoNotDisturbSettingsListener(this, toggle)).setNegativeButton("Não", new DoNotDisturbCancelListener(this, toggle)).create();
                final int type;
                if (Build.VERSION.SDK_INT > 25) {
                    type = android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                else {
                    type = android.view.WindowManager.LayoutParams.TYPE_PHONE;
                }
                // Same overlay window type as the confirm dialog, since this dialog also uses the
                // base context.
                dialog.getWindow().setType(type);
                dialog.show();
                // Unchecked again so the switch stays off whichever way the dialog is handled.
                toggle.setChecked(false);
            }
            else {
                ((NotificationManager)activity.getSystemService("notification")).setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
            }
        }
        else if (((NotificationManager)activity.getSystemService("notification")).isNotificationPolicyAccessGranted()) {
            ((NotificationManager)activity.getSystemService("notification")).setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        }
    }
}
