// Stand-in for Google Mobile Ads SDK (not served by any registry reachable here): no ad ever loads.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** No instance comes from load(); one made by hand shows nothing and reports a failed show. */
public class RewardedAd {

	private FullScreenContentCallback fullScreenContentCallback;

	public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
		AdLoadCallback.noFill(callback);
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.fullScreenContentCallback = callback;
	}

	public void show(Activity activity, OnUserEarnedRewardListener listener) {
		FullScreenContentCallback.noAdToShow(fullScreenContentCallback);
	}
}
