/*
 * Full-screen callback attached to each loaded interstitial, of which only the shown event acts:
 * it requests the next ad and clears the activity's reference, so ShowAdAndFinishRunnable finds no
 * ad until a new one is stored.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdShownCallback extends FullScreenContentCallback {

    final InterstitialAdLoader parentLoader;

    AdShownCallback(InterstitialAdLoader parentLoader) {
        this.parentLoader = parentLoader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {}

    @Override
    public void onAdFailedToShowFullScreenContent(AdError mess) {}

    @Override
    public void onAdShowedFullScreenContent() {
        parentLoader.activity.loadInterstitialAd();
        parentLoader.activity.interstitialAd = null;
    }
}
