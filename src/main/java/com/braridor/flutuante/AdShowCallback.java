/*
 * Full-screen ad callback that, once an ad has been shown, asks the owner's activity to load the
 * next interstitial and then drops its reference to the shown one. Dismiss and show-failure events
 * do nothing.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdShowCallback
extends FullScreenContentCallback {
    final AppkillAdLoadCallback owner;

    AdShowCallback(AppkillAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.owner.activity.loadInterstitialAd();
        this.owner.activity.interstitialAd = null;
    }
}
