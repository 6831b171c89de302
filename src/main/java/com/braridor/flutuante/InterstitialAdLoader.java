/*
 * Load callback that stores a loaded interstitial on OtimizarActivity and attaches
 * AdShownCallback, which asks for a replacement once the ad is shown. A failed load clears the
 * reference, so ShowAdAndFinishRunnable skips showing an ad.
 */
package com.braridor.flutuante;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialAdLoader extends InterstitialAdLoadCallback {

    final OtimizarActivity activity;

    InterstitialAdLoader(OtimizarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        activity.interstitialAd = ad;
        activity.interstitialAd.setFullScreenContentCallback(new AdShownCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }
}
