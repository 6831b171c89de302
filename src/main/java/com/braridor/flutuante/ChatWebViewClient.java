package com.braridor.flutuante;

import android.webkit.WebViewClient;

/**
 * The chat's WebView client: pages load inside webView instead of a browser.
 */
class ChatWebViewClient extends WebViewClient {
    final BotActivity activity;

    ChatWebViewClient(BotActivity activity) {
        this.activity = activity;
    }
}
