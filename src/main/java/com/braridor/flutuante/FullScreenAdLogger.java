/*
 * Full-screen content callback for OtimizarActivity ads whose dismiss, failed-to-show and shown
 * handlers are all empty, so attaching it changes no state.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class FullScreenAdLogger extends FullScreenContentCallback {

    final OtimizarActivity activity;

    FullScreenAdLogger(OtimizarActivity activity) {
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
