/*
 * Keeps the activity's fullScreenAdShowing flag in step with an app-open ad being shown.
 */
package com.braridor.flutuante;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class FullScreenAdCallback extends FullScreenContentCallback {
	final HomeActivity activity;
    FullScreenAdCallback(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}

	@Override
	public void onAdShowedFullScreenContent() {
		activity.fullScreenAdShowing = true;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		activity.appOpenAd = null;
		// On dismissal, appOpenAd is set to null so the same ad is not shown again. A failure to
		// show changes neither field.
		activity.fullScreenAdShowing = false;
	}
}
