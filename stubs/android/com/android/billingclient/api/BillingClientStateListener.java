// Stand-in for Google Play Billing Library (not served by any registry reachable here): always answers unpaid.
package com.android.billingclient.api;

public interface BillingClientStateListener {
	void onBillingSetupFinished(BillingResult billingResult);

	void onBillingServiceDisconnected();
}
