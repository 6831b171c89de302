// Stand-in for ExoPlayer 2 (its old r2.8-r2.10 API is not served by any registry reachable here): plays and renders nothing.
package com.google.android.exoplayer2.upstream;

/** Holds the user agent only: nothing is fetched. */
public final class DefaultHttpDataSourceFactory implements DataSource.Factory {

	private final String userAgent;

	public DefaultHttpDataSourceFactory(String userAgent) {
		this.userAgent = userAgent;
	}
}
