/*
 * Records the option switch as the string "true" or "false" in optionEnabled and restyles the
 * switch. Checked uses the active style; unchecked uses the dark or light style, depending on
 * whether themeFlag is "true". The value is not persisted here.
 */
package com.braridor.flutuante;

import android.widget.CompoundButton;

class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final HomeActivity activity;

    OptionCheckedListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			this.activity.optionEnabled = "true";
			this.activity.applyActiveStyle(this.activity.optionSwitch);
		} else {
			this.activity.optionEnabled = "false";
			if (this.activity.themeFlag.equals("true")) {
				this.activity.applyDarkStyle(this.activity.optionSwitch);
			} else {
				this.activity.applyLightStyle(this.activity.optionSwitch);
			}
		}
	}

}
