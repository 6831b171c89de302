/*
 * Reacts to a rewarded ad's full-screen events. Only dismissal has an effect: it clears the
 * activity's rewardedAd so a dismissed ad is not shown again, and the show and failure events are
 * ignored.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class RewardedFullScreenCallback2 extends FullScreenContentCallback {

        final RewardedLoadCallback owner;

        RewardedFullScreenCallback2(RewardedLoadCallback owner) {
            this.owner = owner;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // The activity is reached through the load callback that created this object.
            owner.activity.rewardedAd = null;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Do nothing.
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Do nothing.
        }
    }
