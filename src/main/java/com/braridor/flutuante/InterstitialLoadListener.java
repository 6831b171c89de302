/*
 * Interstitial load callback whose loaded and failed handlers are both empty; a load it receives
 * leaves OtimizarActivity.interstitialAd unchanged and the ad unused.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadListener extends InterstitialAdLoadCallback {

    final OtimizarActivity activity;

    InterstitialLoadListener(OtimizarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd mAd) {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
