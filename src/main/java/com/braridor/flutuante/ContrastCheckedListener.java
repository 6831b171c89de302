/*
 * Shows or hides the bubble's contrast layout as the switch changes and saves the state as the
 * string "true" or "false" under "contraste".
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

class ContrastCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final HomeActivity activity;

    ContrastCheckedListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			((LinearLayout) this.activity.bubbleView.findViewById(R.id.conlay)).setVisibility(View.VISIBLE);
			this.activity.contrastEnabled = "true";
			// The string saved here is the one just placed in contrastEnabled.
			this.activity.prefs.edit().putString("contraste", this.activity.contrastEnabled).commit();
			this.activity.applyActiveStyle(this.activity.contrastSwitch);
		} else {
			((LinearLayout) this.activity.bubbleView.findViewById(R.id.conlay)).setVisibility(View.GONE);
			this.activity.contrastEnabled = "false";
			this.activity.prefs.edit().putString("contraste", this.activity.contrastEnabled).commit();
			// When the switch is off, its style follows the theme: the dark style if themeFlag is
			// "true", otherwise the light style.
			if (this.activity.themeFlag.equals("true")) {
				this.activity.applyDarkStyle(this.activity.contrastSwitch);
			} else {
				this.activity.applyLightStyle(this.activity.contrastSwitch);
			}
		}
	}
}
