/*
 * Receives the Mobile Ads initialization result for AppkillActivity and ignores it; the status
 * passed in is never read.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AppkillAdInitListener implements OnInitializationCompleteListener {

    final AppkillActivity activity;

    AppkillAdInitListener(AppkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initStat) {}
}
