// Stand-in for Google Play Billing Library (not served by any registry reachable here): always answers unpaid.
package com.android.billingclient.api;

/** Nothing is ever bought here, so no instance can be made. */
public final class Purchase {

	public static final class PurchaseState {
		public static final int UNSPECIFIED_STATE = 0;
		public static final int PURCHASED = 1;
		public static final int PENDING = 2;

		private PurchaseState() {
		}
	}

	private Purchase() {
	}

	public int getPurchaseState() {
		return PurchaseState.UNSPECIFIED_STATE;
	}
}
