/*
 * Receives the result of an interstitial ad load for an AppkillActivity and hands a loaded ad to
 * handleAd.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AppkillInterstitialCallback extends InterstitialAdLoadCallback {
    /**
     * Set once by the constructor; the methods shown here do not read it.
     */
    final AppkillActivity activity;

    AppkillInterstitialCallback(AppkillActivity activity) {
        this.activity = activity;
    }

    public void handleAd(InterstitialAd ad) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        error.getCode();
        error.getMessage();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.handleAd(ad);
    }
}
