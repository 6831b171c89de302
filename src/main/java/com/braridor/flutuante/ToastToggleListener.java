/*
 * Shows a toast of the switch's label, " - ", and the localized on or off text each time the toast
 * switch changes, and restyles the switch.
 */
package com.braridor.flutuante;

import android.widget.CompoundButton;

class ToastToggleListener implements CompoundButton.OnCheckedChangeListener {
	final HomeActivity activity;

    ToastToggleListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			AppUtils.showToast(this.activity.getApplicationContext(), this.activity.toastSwitch.getText().toString().concat(" - ".concat(this.activity.getResources().getString(R.string.on))));
			this.activity.applyActiveStyle(this.activity.toastSwitch);
		} else {
			// When turned off, the switch is restyled with the dark or light style, depending on
			// whether themeFlag is "true", before the toast is shown. When turned on, the toast
			// comes first and the active style after.
			if (this.activity.themeFlag.equals("true")) {
				this.activity.applyDarkStyle(this.activity.toastSwitch);
			} else {
				this.activity.applyLightStyle(this.activity.toastSwitch);
			}
			AppUtils.showToast(this.activity.getApplicationContext(), this.activity.toastSwitch.getText().toString().concat(" - ".concat(this.activity.getResources().getString(R.string.off))));
		}
	}

}
