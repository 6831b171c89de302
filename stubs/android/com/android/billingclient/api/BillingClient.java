// Stand-in for Google Play Billing Library (not served by any registry reachable here): always answers unpaid.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Never connects: setup always finishes with BILLING_UNAVAILABLE, so nothing is ever bought. */
public final class BillingClient {

	public static final class BillingResponseCode {
		public static final int OK = 0;
		public static final int BILLING_UNAVAILABLE = 3;

		private BillingResponseCode() {
		}
	}

	public static final class ProductType {
		public static final String INAPP = "inapp";
		public static final String SUBS = "subs";

		private ProductType() {
		}
	}

	private BillingClient() {
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public void startConnection(final BillingClientStateListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE));
			}
		});
	}

	/** Nothing is owned: answers OK with an empty list. */
	public void queryPurchasesAsync(String productType, final PurchasesResponseListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<Purchase>());
			}
		});
	}

	public boolean isReady() {
		return false;
	}

	public void endConnection() {
	}

	public static final class Builder {

		private Builder() {
		}

		/** The listener is never called: no purchase ever happens. */
		public Builder setListener(PurchasesUpdatedListener listener) {
			return this;
		}

		public Builder enablePendingPurchases() {
			return this;
		}

		public BillingClient build() {
			return new BillingClient();
		}
	}
}
