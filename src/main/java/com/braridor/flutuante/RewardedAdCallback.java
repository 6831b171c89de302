/*
 * Handles the rewarded ad load result for BotActivity and keeps its rewardedAd field current: a
 * loaded ad is stored and given full-screen callbacks, and a failed load clears it.
 */
package com.braridor.flutuante;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardedAdCallback extends RewardedAdLoadCallback {
    final BotActivity activity;

    RewardedAdCallback(BotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        this.activity.rewardedAd = rewardedAd;
        // The callback is attached right after the ad is stored, so a later dismissal clears this
        // same field.
        this.activity.rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        this.activity.rewardedAd = null;
    }
}
