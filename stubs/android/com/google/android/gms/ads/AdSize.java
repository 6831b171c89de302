// Stand-in for Google Mobile Ads SDK (not served by any registry reachable here): no ad ever loads.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
