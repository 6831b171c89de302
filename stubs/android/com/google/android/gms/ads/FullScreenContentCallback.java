// Stand-in for Google Mobile Ads SDK (not served by any registry reachable here): no ad ever loads.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}

	public void onAdShowedFullScreenContent() {
	}

	/** What show() does on an ad of this stand-in: there is nothing to show. */
	public static void noAdToShow(FullScreenContentCallback callback) {
		if (callback != null) {
			callback.onAdFailedToShowFullScreenContent(new AdError(0, "No ad to show"));
		}
	}
}
