/*
 * Shows a toast saying Lock Fov was turned on or off whenever its switch changes; it touches no
 * other state.
 */
package com.braridor.flutuante;

import android.widget.CompoundButton;

class LockFovToggleListener implements CompoundButton.OnCheckedChangeListener {
    final HeadtrickingActivity activity;
    LockFovToggleListener(HeadtrickingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean active) {
        AppUtils.showToast(activity.getApplicationContext(), active ? "Lock Fov Ativado!" : "Lock Fov desativado");
    }
}
