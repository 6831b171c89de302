package com.braridor.flutuante;

import android.webkit.WebViewClient;

/**
 * The tutorial WebView's client: links open inside the WebView.
 */
class MainWebViewClient extends WebViewClient {
	final UnlockActivity activity;

	MainWebViewClient(UnlockActivity activity) {
		this.activity = activity;
	}
}
