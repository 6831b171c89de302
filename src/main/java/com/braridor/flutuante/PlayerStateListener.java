/*
 * ExoPlayer event listener for PlayerActivity that switches between the player layout and an image
 * shown while buffering, and finishes the activity when playback stops. Buffering shows the image
 * and sets the activity's paused flag; a ready state or a track change shows the layout and clears
 * the flag. All other events are ignored.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

class PlayerStateListener implements Player.EventListener {

    /**
     * Visible while buffering and hidden once playback is ready or tracks change.
     */
    private final ImageView imageView;
    private final RelativeLayout layout;
    final PlayerActivity activity;

    PlayerStateListener(PlayerActivity activity, RelativeLayout layout, ImageView imageView){
        this.activity = activity;
        this.layout = layout;
        this.imageView = imageView;
    }

    /**
     * A track change resets the same state as STATE_READY.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackG,TrackSelectionArray trackSel) {
        activity.paused = false;
        layout.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {}

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            activity.paused = true;
            layout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }else if (playbackState == Player.STATE_READY) {
            activity.paused = false;
            layout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
        // STATE_ENDED and STATE_IDLE both finish the activity; ExoPlayer also enters STATE_IDLE
        // after a playback error, so a failing stream closes the screen even though onPlayerError
        // does nothing.
        if(playbackState == Player.STATE_ENDED){
            activity.finish();
        }
        if(playbackState == Player.STATE_IDLE){
            activity.finish();
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {}

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onPlayerError(ExoPlaybackException error) {}

    @Override
    public void onPositionDiscontinuity(int reason) {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onSeekProcessed() {}

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {}
}
