/*
 * Receives the result of an app open ad load. On success it stores the ad on the activity and then
 * notifies it; on failure it only logs the error message.
 */
package com.braridor.flutuante;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

        final HomeActivity activity;

        AppOpenLoadCallback(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(AppOpenAd appOpenAd) {
            // Stored before onAppOpenAdLoaded runs, so that method can read activity.appOpenAd.
            activity.appOpenAd = appOpenAd;
            activity.onAppOpenAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.d("AppOpenAd", "Failed to load app open ad: " + loadAdError.getMessage());
        }
    }
