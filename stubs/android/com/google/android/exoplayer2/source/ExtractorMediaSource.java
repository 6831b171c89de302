// Stand-in for ExoPlayer 2 (its old r2.8-r2.10 API is not served by any registry reachable here): plays and renders nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/** Holds its Uri only: nothing is loaded from it. */
public final class ExtractorMediaSource implements MediaSource {

	private final Uri uri;

	// Keep this the only 5-argument constructor: the caller passes (..., null, null).
	public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
			Handler eventHandler, EventListener eventListener) {
		this.uri = uri;
	}

	public interface EventListener {
	}
}
