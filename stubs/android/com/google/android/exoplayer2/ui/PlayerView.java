// Stand-in for ExoPlayer 2 (its old r2.8-r2.10 API is not served by any registry reachable here): plays and renders nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/**
 * A plain FrameLayout that draws no video. The controller views the app looks up by id are its
 * children, placed in the app layout.
 */
public class PlayerView extends FrameLayout {

	private Player player;

	public PlayerView(Context context) {
		super(context);
	}

	public PlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPlayer(Player player) {
		this.player = player;
	}
}
