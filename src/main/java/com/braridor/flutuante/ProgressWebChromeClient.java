/*
 * WebChromeClient whose page progress callback does nothing; the activity is only stored as a
 * field.
 */
package com.braridor.flutuante;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {
	final HomeActivity activity;

	ProgressWebChromeClient(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
	}
}
