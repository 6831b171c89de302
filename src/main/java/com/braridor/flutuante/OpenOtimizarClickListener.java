/*
 * When clicked, starts OtimizarActivity with the selected icon and a "bill" extra of "pro" or
 * "free", taken from isPro. It reuses the activity's optimizeIntent.
 */
package com.braridor.flutuante;

import android.view.View;

class OpenOtimizarClickListener implements View.OnClickListener {
	final HomeActivity activity;

    OpenOtimizarClickListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		this.activity.optimizeIntent.setClass(this.activity.getApplicationContext(), OtimizarActivity.class);
		// Each click replaces "ic" with the current selectedIcon.
		this.activity.optimizeIntent.putExtra("ic", this.activity.selectedIcon);
		if (this.activity.isPro) {
			this.activity.optimizeIntent.putExtra("bill", "pro");
		} else {
			this.activity.optimizeIntent.putExtra("bill", "free");
		}
		this.activity.startActivity(this.activity.optimizeIntent);
	}

}
