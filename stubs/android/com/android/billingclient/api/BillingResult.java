// Stand-in for Google Play Billing Library (not served by any registry reachable here): always answers unpaid.
package com.android.billingclient.api;

public final class BillingResult {

	private final int responseCode;

	public BillingResult(int responseCode) {
		this.responseCode = responseCode;
	}

	public int getResponseCode() {
		return responseCode;
	}
}
