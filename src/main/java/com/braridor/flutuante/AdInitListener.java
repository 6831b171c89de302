/*
 * Receives the Mobile Ads initialization result for a BotActivity; the callback body is empty, so
 * the status is neither checked nor stored.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdInitListener implements OnInitializationCompleteListener {
    final BotActivity activity;

    AdInitListener(BotActivity activity) {
        this.activity = activity;
    }

    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
