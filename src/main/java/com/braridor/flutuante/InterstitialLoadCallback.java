package com.braridor.flutuante;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the loaded interstitial on the activity with the activity's full-screen callback
 * attached. A failed load leaves null, so callers can test whether an ad is ready.
 */
class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final BotActivity activity;

    InterstitialLoadCallback(BotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        this.activity.interstitialAd = ad;
        this.activity.interstitialAd.setFullScreenContentCallback(this.activity.fullScreenContentCallback);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        this.activity.interstitialAd = null;
    }
}
