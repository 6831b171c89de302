/*
 * Shows the loaded rewarded ad when clicked. If no ad is loaded, it clears the reward flag, shows
 * "Ad Not Ready", and starts a new load.
 */
package com.braridor.flutuante;

import android.view.View;

class RewardAdClickListener implements View.OnClickListener {
	final HomeActivity activity;

    RewardAdClickListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		// If no ad is loaded, this click shows nothing more; the user has to click again once the
		// load finishes.
		if (this.activity.rewardedAd != null) {
			this.activity.rewardedAd.show(this.activity, new RewardEarnedListener(this));
		} else {
			this.activity.rewardEarned = false;
			AppUtils.showToast(this.activity.getApplicationContext(), "Ad Not Ready");
			this.activity.loadRewardedAd();
		}
	}
}
