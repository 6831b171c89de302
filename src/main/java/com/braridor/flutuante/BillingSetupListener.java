/*
 * Reacts to the billing client's setup result. Only when the response code is OK does it ask the
 * activity to query purchases, then subscriptions, then product details.
 */
package com.braridor.flutuante;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

class BillingSetupListener implements BillingClientStateListener {
	final HomeActivity activity;

    BillingSetupListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onBillingSetupFinished(BillingResult billingResult) {
		// Any other response code skips all three queries.
		if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
			this.activity.queryPurchases();
			this.activity.querySubscriptions();
			this.activity.queryProductDetails();
		}
	}
	/**
	 * A disconnect is ignored, so this listener does not reconnect.
	 */
	@Override
	public void onBillingServiceDisconnected() {
	}


}
