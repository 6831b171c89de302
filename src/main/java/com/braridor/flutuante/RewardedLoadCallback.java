/*
 * Handles a rewarded ad load. On success the ad is kept on activity.rewardedAd with a
 * RewardedFullScreenCallback2 attached, which clears the field on dismissal; on failure the field
 * is set to null.
 */
package com.braridor.flutuante;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardedLoadCallback extends RewardedAdLoadCallback {

        final HomeActivity activity;

        RewardedLoadCallback(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            activity.rewardedAd = ad;
            activity.rewardedAd.setFullScreenContentCallback(
                new RewardedFullScreenCallback2(this));
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            activity.rewardedAd = null;
        }
    }
