/*
 * Chrome client for an UnlockActivity web view that receives load-progress callbacks and ignores
 * them, leaving the default behaviour in place.
 */
package com.braridor.flutuante;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClientAlt extends WebChromeClient {
    final UnlockActivity activity;

    ProgressChromeClientAlt(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
    }
}
