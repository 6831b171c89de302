/*
 * Chrome client for BotActivity's web view that receives load-progress updates and ignores them,
 * keeping default WebChromeClient behaviour otherwise.
 */
package com.braridor.flutuante;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BotChromeClient extends WebChromeClient {
    final BotActivity activity;

    BotChromeClient(BotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
    }
}
