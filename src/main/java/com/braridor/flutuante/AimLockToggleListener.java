/*
 * Reacts to a switch on the headtracking screen. Turning it on passes "Interstitial_Android" to
 * the activity's onStatusChanged and then shows an activation toast; turning it off only shows a
 * deactivation toast.
 */
package com.braridor.flutuante;

import android.widget.CompoundButton;

class AimLockToggleListener implements CompoundButton.OnCheckedChangeListener {
    final HeadtrickingActivity activity;
    AimLockToggleListener(HeadtrickingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean active) {
        if(active) {
            activity.onStatusChanged("Interstitial_Android");
            AppUtils.showToast(activity.getApplicationContext(), "AimLock ativado");
        } else {
            AppUtils.showToast(activity.getApplicationContext(), "AimLock desativado");
        }
    }
}
