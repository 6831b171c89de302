/*
 * Landscape video player. onCreate inflates the layout, opens the "savedb" preferences and
 * initialises Firebase and Mobile Ads. applySettings then locks landscape, plays the "url" extra
 * and may mark the window secure. playUrl builds a SimpleExoPlayer over a progressive HTTP source
 * and hides the overlay section. It also runs RotationTask2 on the timer every millisecond and
 * attaches a PlayerStateListener. Pausing the screen only stops playback, the back button releases
 * the player and finishes, and onDestroy cancels the timer.
 */
package com.braridor.flutuante;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.Timer;
import java.util.TimerTask;

public class PlayerActivity extends AppCompatActivity {
    private PlayerView playerView;
    private TimerTask overlayTask;
    private SharedPreferences prefs;
    private Timer timer = new Timer();
    /**
     * Set to 1.0 each time playback starts. It is package-visible, so RotationTask2, which gets
     * this activity, can reach it.
     */
    double rotationAngle = 0;
    boolean paused = false;
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    private double progress = 0.0d;

    private void initViews(Bundle bundle) {
        this.playerView = (PlayerView) findViewById(R.id.playerView);
        this.prefs = getSharedPreferences("savedb", 0);
    }

    private void applySettings() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The "url" extra goes straight to Uri.parse, which throws on null, so callers must supply
        // it.
        playUrl(getIntent().getStringExtra("url"));
        // When "print" in "savedb" is "true", FLAG_SECURE blocks screenshots and
        // screen recording of this window.
        if (this.prefs.getString("print", "").equals("true")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        applySettings();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer's thread and its tasks would otherwise outlive the screen.
        timer.cancel();
    }

    @Override
	public void onPause() {
		super.onPause();
		// This only pauses: playWhenReady false keeps the player and its buffer. The null check
		// skips the call after onBackPressed has released and cleared the player.
		SimpleExoPlayer simpleExoPlayer = this.player;
		if (simpleExoPlayer != null) {
			simpleExoPlayer.setPlayWhenReady(false);
			this.player.getPlaybackState();
		}
	}

    public void playUrl(String url) {
        // The track selector picks quality from the bandwidth meter's estimates.
        // DefaultLoadControl sets how much media is buffered.
        this.player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter())), new DefaultLoadControl());
        // ExtractorMediaSource reads progressive container files, with "exoplayer_video" as the
        // HTTP user agent. The two trailing nulls mean no event handler and no listener.
        this.mediaSource = new ExtractorMediaSource(Uri.parse(url), new DefaultHttpDataSourceFactory("exoplayer_video"), new DefaultExtractorsFactory(), null, null);
        this.playerView.setPlayer(this.player);
        this.playerView.setKeepScreenOn(true);
        this.player.prepare(this.mediaSource);
        this.player.setPlayWhenReady(true);
        // These ids are looked up inside the player view, so its controller layout must contain
        // all three. A missing one returns null and the calls below fail.
        RelativeLayout section = (RelativeLayout) this.playerView.findViewById(R.id.innerLayout);
        LinearLayout bar = (LinearLayout) this.playerView.findViewById(R.id.contentLayout);
        ImageView closeButton = (ImageView) this.playerView.findViewById(R.id.exo_close);
        GradientDrawable shadedBar = new GradientDrawable();
        // A top-to-bottom gradient from 0, fully transparent, to the given colour, which shades
        // the bar behind the controls.
        shadedBar.setColors(new int[]{0, -15395563});
        shadedBar.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        bar.setBackground(shadedBar);
        section.setVisibility(View.GONE);
        this.rotationAngle = 1.0d;
        TimerTask rotationTask = new RotationTask2(this, closeButton);
        this.overlayTask = rotationTask;
        // With no delay and a 1 ms fixed-rate period, RotationTask2 runs about a thousand times a
        // second on the timer thread until onDestroy cancels the timer.
        this.timer.scheduleAtFixedRate(rotationTask, 0, 1);
        this.player.addListener(new PlayerStateListener(this, section, closeButton));
    }

	@Override
	public void onBackPressed() {
		// The view is detached before release so no surface stays bound to a released player.
		// Clearing player makes onPause skip it afterwards.
		if (this.player != null) {
			this.playerView.setPlayer(null);
			this.player.release();
			this.player = null;
		}
		
		finish();
	}
}
