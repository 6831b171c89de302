/*
 * Records the extra option switch as the string "true" or "false" in extraOptionEnabled and
 * restyles the switch to match. This listener does not persist the value.
 */
package com.braridor.flutuante;

import android.widget.CompoundButton;

class ExtraOptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final HomeActivity activity;

    ExtraOptionCheckedListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// When checked, the switch gets the active style. When unchecked, it gets the dark or
			// light style, depending on whether themeFlag is "true".
			this.activity.extraOptionEnabled = "true";
			this.activity.applyActiveStyle(this.activity.extraOptionSwitch);
		} else {
			this.activity.extraOptionEnabled = "false";
			if (this.activity.themeFlag.equals("true")) {
				this.activity.applyDarkStyle(this.activity.extraOptionSwitch);
			} else {
				this.activity.applyLightStyle(this.activity.extraOptionSwitch);
			}
		}
	}

}
