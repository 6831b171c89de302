/*
 * Callback for a full-screen ad that keeps the AppkillActivity it was built with; the dismissed,
 * failed-to-show and shown events all do nothing.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AppkillAdCallback extends FullScreenContentCallback {

    final AppkillActivity activity;

    AppkillAdCallback(AppkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
