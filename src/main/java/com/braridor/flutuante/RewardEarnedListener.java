/*
 * Runs when the user earns a reward from the rewarded ad. It marks rewardEarned, closes the reward
 * dialog, and starts loading another ad, reaching the activity through the click listener that
 * created it.
 */
package com.braridor.flutuante;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardEarnedListener implements OnUserEarnedRewardListener {
	final RewardAdClickListener owner;

    RewardEarnedListener(RewardAdClickListener owner) {
        this.owner = owner;
    }

	@Override
	public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
		this.owner.activity.rewardEarned = true;
		this.owner.activity.rewardDialog.dismiss();
		// A new load starts here so that another ad is ready for the next click.
		this.owner.activity.loadRewardedAd();
		rewardItem.getAmount();
		rewardItem.getType();
	}
}
