// Stand-in for Google Mobile Ads SDK (not served by any registry reachable here): no ad ever loads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

	/** Code given for every load here: no ad to serve. */
	public static final int NO_FILL = 3;

	public LoadAdError(int code, String message) {
		super(code, message);
	}
}
