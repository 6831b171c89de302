/*
 * Full-screen callbacks for a loaded rewarded ad: on dismissal the activity's reference is
 * dropped, since a rewarded ad shows only once. Show and show-failure events are ignored.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class RewardedFullScreenCallback extends FullScreenContentCallback {
    final RewardedAdCallback callback;

    RewardedFullScreenCallback(RewardedAdCallback callback) {
        this.callback = callback;
    }

    public void onAdDismissedFullScreenContent() {
        this.callback.activity.rewardedAd = null;
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
