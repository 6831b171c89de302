/*
 * Handles an interstitial ad load. On success the ad is kept on the activity with an
 * InterstitialFullScreenCallback attached; on failure the activity's reference is set to null.
 */
package com.braridor.flutuante;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    final HomeActivity activity;

    InterstitialLoadCallback2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        activity.interstitialAd = ad;
        // The callback receives this object so it can reach the activity later.
        activity.interstitialAd.setFullScreenContentCallback(
                new InterstitialFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Null marks that no interstitial is ready.
        activity.interstitialAd = null;
    }
}
