// Stand-in for Google Play Billing Library (not served by any registry reachable here): always answers unpaid.
package com.android.billingclient.api;

/** Nothing is ever bought here, so no instance can be made. */
public final class Purchase {

	private Purchase() {
	}
}
