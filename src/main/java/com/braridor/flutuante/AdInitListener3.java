/*
 * Receives the ad SDK's initialization-complete callback for OtimizarActivity; the handler is
 * empty, so completing initialization triggers no further work here.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdInitListener3 implements OnInitializationCompleteListener {

    final OtimizarActivity activity;

    AdInitListener3(OtimizarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initStat) {}
}
