/*
 * Full-screen ad callback for BotActivity; the show and dismiss events do nothing, and a show
 * failure only reads the error's code and message without storing or reporting them.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class BotAdCallback extends FullScreenContentCallback {
    final BotActivity activity;

    BotAdCallback(BotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        adError.getCode();
        adError.getMessage();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }
}
