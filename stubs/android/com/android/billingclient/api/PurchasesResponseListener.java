// Stand-in for Google Play Billing Library (not served by any registry reachable here): always answers unpaid.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
	void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
