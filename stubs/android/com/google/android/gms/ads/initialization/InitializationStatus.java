// Stand-in for Google Mobile Ads SDK (not served by any registry reachable here): no ad ever loads.
package com.google.android.gms.ads.initialization;

/** Carries nothing: there are no ad adapters to report on. */
public final class InitializationStatus {
}
