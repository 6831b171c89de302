// Stand-in for ExoPlayer 2 (its old r2.8-r2.10 API is not served by any registry reachable here): plays and renders nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Decodes and renders nothing. It only walks the states: prepare() reports BUFFERING and then,
 * posted on the main looper, READY; release() goes to IDLE silently and later events are dropped.
 */
public final class SimpleExoPlayer implements Player {

	private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int playbackState = STATE_IDLE;
	private boolean playWhenReady;
	private boolean released;

	SimpleExoPlayer() {
	}

	public void addListener(Player.EventListener listener) {
		listeners.add(listener);
	}

	public void prepare(MediaSource mediaSource) {
		moveTo(STATE_BUFFERING);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (playbackState == STATE_BUFFERING) {
					moveTo(STATE_READY);
				}
			}
		});
	}

	public void setPlayWhenReady(boolean playWhenReady) {
		this.playWhenReady = playWhenReady;
		notifyState();
	}

	public int getPlaybackState() {
		return playbackState;
	}

	public void release() {
		released = true;
		playbackState = STATE_IDLE;
		listeners.clear();
	}

	private void moveTo(int state) {
		if (released) {
			return;
		}
		playbackState = state;
		notifyState();
	}

	private void notifyState() {
		if (released) {
			return;
		}
		for (Player.EventListener listener : listeners) {
			listener.onPlayerStateChanged(playWhenReady, playbackState);
		}
	}
}
