/*
 * Reacts to an interstitial ad's full-screen events. Only the "showed" event has an effect: it
 * tells the activity, then clears its interstitialAd reference so the shown ad is not used again.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class InterstitialFullScreenCallback extends FullScreenContentCallback {
    final InterstitialLoadCallback2 owner;

    InterstitialFullScreenCallback(InterstitialLoadCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Do nothing.
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Do nothing.
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.activity.onInterstitialShown();
        // Cleared after onInterstitialShown, so that method can still read the ad.
        owner.activity.interstitialAd = null;
    }
}
