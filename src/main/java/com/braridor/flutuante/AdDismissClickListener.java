/*
 * Closes the reward dialog without granting a reward, clearing rewardEarned before the dialog is
 * dismissed.
 */
package com.braridor.flutuante;

import android.view.View;

class AdDismissClickListener implements View.OnClickListener {
	final HomeActivity activity;

	AdDismissClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.rewardEarned = false;
		this.activity.rewardDialog.dismiss();
	}
}
