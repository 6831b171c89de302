/*
 * Shows a toast saying Lock Precision was turned on or off each time its switch changes, without
 * changing any other state.
 */
package com.braridor.flutuante;

import android.widget.CompoundButton;

class LockPrecisionToggleListener implements CompoundButton.OnCheckedChangeListener {
    final HeadtrickingActivity activity;
    LockPrecisionToggleListener(HeadtrickingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean active) {
        AppUtils.showToast(activity.getApplicationContext(), active ? "Lock Precision Ativado!" : "Lock Precision desativado");
    }
}
