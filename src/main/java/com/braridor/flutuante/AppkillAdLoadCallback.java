/*
 * Receives the result of an interstitial ad load and stores it on the activity. On success the
 * field holds the loaded ad, and on failure it holds null.
 */
package com.braridor.flutuante;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AppkillAdLoadCallback extends InterstitialAdLoadCallback {

    final AppkillActivity activity;

    AppkillAdLoadCallback(AppkillActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // The full-screen callback is attached right after the ad is stored, so the ad's show and
        // dismiss events reach a handler built around this loader.
        activity.interstitialAd.setFullScreenContentCallback(new AdShowCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Null in the field marks that no ad is available after a failed load.
        activity.interstitialAd = null;
    }
}
