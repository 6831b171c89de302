package com.braridor.flutuante;

import android.provider.Settings;
import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

class OverlayPermissionSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final HomeActivity activity;

    OverlayPermissionSwitchListener(final HomeActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        if (isChecked) {
            // Overlay drawing requires the user to grant this permission; it is checked on each
            // switch-on.
            if (Settings.canDrawOverlays(activity)) {
                activity.setOverlayEnabled(true);
                activity.refreshOverlay();
                activity.applyActiveStyle(activity.overlaySwitch);
                // The interstitial appears only while infoShown is false, and only when one is loaded.
                if (!activity.infoShown && activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }
            else {
                // Unchecking re-enters this listener with false before the dialog opens, so
                // overlay state is switched off first.
                activity.overlaySwitch.setChecked(false);
                final MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                materialAlertDialogBuilder.setTitle(activity.getResources().getString(R.string.overlayTitle));
                materialAlertDialogBuilder.setIcon(R.drawable.ic_info_24dp);
                materialAlertDialogBuilder.setMessage(activity.getResources().getString(R.string.overlayMessage));
                materialAlertDialogBuilder.setPositiveButton(activity.getResources().getString(R.string.allowText), new OverlayPermissionSettingsListener(this));
                materialAlertDialogBuilder.create().show();
            }
        }
        else {
            activity.setOverlayEnabled(false);
            activity.refreshState();
            // Which switch style is applied depends on the palette flag that refreshState rereads, not on
            // isChecked.
            if (activity.themeFlag.equals("true")) {
                activity.applyDarkStyle(activity.overlaySwitch);
            }
            else {
                activity.applyLightStyle(activity.overlaySwitch);
            }
        }
    }
}
