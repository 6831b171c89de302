// Stand-in for Google Mobile Ads SDK (not served by any registry reachable here): no ad ever loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Base of the load callbacks; every load here ends in onAdFailedToLoad, posted on the main looper. */
public abstract class AdLoadCallback<AdT> {

	public void onAdLoaded(AdT ad) {
	}

	public void onAdFailedToLoad(LoadAdError loadAdError) {
	}

	/** What every static load(...) of this stand-in does: reports that no ad is served. */
	public static void noFill(final AdLoadCallback<?> callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No ad: ads are not served in this build"));
			}
		});
	}
}
