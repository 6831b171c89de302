/*
 * Optimisation screen, shown either as a rounded translucent dialog or as a normal window
 * according to the "dialogTheme" extra, which defaults to true. onCreate inflates through the
 * overridden setContentView, which fixes theme and window features first. It then binds views and
 * callbacks in initViews, sets adUnitId, and lets setupUi do the styling. setupUi picks light or
 * dark colours from the "theme" entry in the "sh" preferences and sets fonts and texts. It also
 * reads the "bill" extra into isPro and starts two interstitial load requests. The action button's
 * click goes to ShowProgressClickListener, which is given this activity.
 */
package com.braridor.flutuante;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class OtimizarActivity extends AppCompatActivity {
	private LinearLayout rootLayout;
	private LinearLayout contentLayout;
	private TextView titleText;
	private ImageView logoImage;
	private LinearLayout cardLayout;
	SeekBar seekBar;
	private LinearLayout footerLayout;
	private TextView descriptionText;
	private TextView subtitleText;
	private TextView hintText;
	ProgressBar progressBar;
	Button actionButton;
	TimerTask timerTask;

	private SharedPreferences dbPrefs;
	private SharedPreferences settingsPrefs;

	InterstitialAd interstitialAd;
	private FullScreenContentCallback contentCallback;
	private InterstitialAdLoadCallback loadCallback;
	private String adUnitId;
	Timer timer = new Timer();
	boolean isPro = false;

	/**
	 * This must run after setContentView so findViewById finds the inflated views. The ad
	 * callbacks are created here because setupUi later passes loadCallback to InterstitialAd.load.
	 */
	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.rootLayout);
		contentLayout = findViewById(R.id.innerLayout);
		titleText = findViewById(R.id.titleText);
		logoImage = findViewById(R.id.logoImage);
		cardLayout = findViewById(R.id.cardLayout);
		seekBar = findViewById(R.id.seekBar);
		footerLayout = findViewById(R.id.footerLayout);
		descriptionText = findViewById(R.id.descriptionText);
		subtitleText = findViewById(R.id.subtitleText);
		hintText = findViewById(R.id.hintText);
		progressBar = findViewById(R.id.progressBar);
		actionButton = findViewById(R.id.actionButton);
		dbPrefs = getSharedPreferences("savedb", Activity.MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("sh", Activity.MODE_PRIVATE);
		// The listener and both callbacks receive this activity, so they can reach its
		// package-visible fields such as progressBar, actionButton and interstitialAd.
		actionButton.setOnClickListener(new ShowProgressClickListener(this));
		loadCallback = new InterstitialLoadListener(this);
		contentCallback = new FullScreenAdLogger(this);
	}

	private void setupUi() {
		// In dialog mode the decor turns transparent and its first child gets a rounded drawable
		// instead, so only the rounded content shows over the screen behind.
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
			android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
			// 35 dp in whole pixels: at a density of 2.75 the radius is 96 px.
			drawable.setCornerRadius((int) (getApplicationContext().getResources().getDisplayMetrics().density * 35));
			((ViewGroup)getWindow().getDecorView()).getChildAt(0).setBackground(drawable);
		}

		// The progress bar stays hidden until something shows it.
		progressBar.setVisibility(View.GONE);
		// The radius 60 is passed as a raw number, unlike the dp-converted radii used for
		// contentLayout below. The colour is an ARGB int.
		actionButton.setBackground(new CornerColorDrawable(this).setRadiusAndColor(60, -16711935));

		titleText.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/gilroy_bold.ttf"), Typeface.NORMAL);
		descriptionText.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/gilroy_regular.ttf"), Typeface.NORMAL);
		subtitleText.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/gilroy_regular.ttf"), Typeface.NORMAL);
		hintText.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/gilroy_regular.ttf"), Typeface.NORMAL);
		actionButton.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/gilroy_bold.ttf"), Typeface.NORMAL);
		applyBorder(logoImage);
		// "theme" is compared with the string "true". A missing key yields "", which takes the
		// else branch: a dark card, a white title and a light seek bar.
		if (settingsPrefs.getString("theme", "").equals("true")) {
			contentLayout.setBackground(new CornerColorDrawableAlt(this).setRadiusAndColor((int) AppUtils.dpToPx(getApplicationContext(), 20), -920839));
			tintSeekBarDark(seekBar);
			setProgressColor(progressBar, "#000000");
			titleText.setTextColor(Color.BLACK);
		} else {
			contentLayout.setBackground(new CornerColorDrawableThird(this).setRadiusAndColor((int) AppUtils.dpToPx(getApplicationContext(), 20), -15395563));
			tintSeekBarLight(seekBar);
			setProgressColor(progressBar, "#FFFFFF");
			titleText.setTextColor(Color.WHITE);
		}
		MobileAds.initialize(this, new AdInitListener3(this));
		// Two loads start here: loadInterstitialAd's with InterstitialAdLoader, then one with
		// loadCallback. adUnitId must already be set, which onCreate does before calling setupUi.
		loadInterstitialAd();
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(this, adUnitId, adRequest, loadCallback);
		// getStringExtra returns null when "bill" is absent, and equals on null throws, so every
		// caller must pass this extra. isPro is true only for exactly "pro".
		if (getIntent().getStringExtra("bill").equals("pro")) {
			isPro = true;
		} else {
			isPro = false;
		}
		titleText.setText(getResources().getString(R.string.app_name));
		descriptionText.setText(getResources().getString(R.string.text_83));
		subtitleText.setText(getResources().getString(R.string.text_84));
		hintText.setText(getResources().getString(R.string.text_85));
		actionButton.setText(getResources().getString(R.string.text_86));
	}

	/**
	 * Gives the view a transparent background with 15 dp corners and clips the view to that
	 * outline, so an image inside is cut to the rounded corners.
	 */
	public void applyBorder(View view) {
			GradientDrawable borderDrawable = new GradientDrawable();
			borderDrawable.setColor(Color.TRANSPARENT);
			borderDrawable.setCornerRadius(AppUtils.dpToPx(getApplicationContext(), 15));
			view.setClipToOutline(true);
			view.setBackground(borderDrawable);
	}

	public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads with the literal unit id written here, not the adUnitId field, and hands the
        // result to InterstitialAdLoader along with this activity.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoader(this));
    }


	/**
	 * Only the indeterminate drawable is tinted. SRC_IN keeps its shape and replaces its colours,
	 * and below API 21 nothing changes. Color.parseColor throws IllegalArgumentException on a
	 * malformed string.
	 */
	public void setProgressColor(ProgressBar progressBar, String color) {
		if (Build.VERSION.SDK_INT >= 21) {
			progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(color), android.graphics.PorterDuff.Mode.SRC_IN);
		}
	}

	/**
	 * Light variant: a near-white track and a white thumb. tintSeekBarDark applies the same two
	 * colour filters in black.
	 */
	public void tintSeekBarLight(SeekBar seekBar) {
		Drawable progressDrawable = seekBar.getProgressDrawable();
		progressDrawable.setColorFilter(Color.parseColor("#FFF5F5F5"), android.graphics.PorterDuff.Mode.SRC_IN);
		Drawable thumb = seekBar.getThumb();
		thumb.setColorFilter(Color.parseColor("#FFFFFF"), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	public void tintSeekBarDark(SeekBar seekBar) {
		Drawable progressDrawable = seekBar.getProgressDrawable();
		progressDrawable.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_IN);
		Drawable thumb = seekBar.getThumb();
		thumb.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_otimizar);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// This must be set before setupUi, which passes adUnitId to InterstitialAd.load.
		adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
		setupUi();
	}

	@Override
	public void setContentView(int layoutResID) {
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			setTheme(R.style.ProjectAppTheme);
			setFinishOnTouchOutside(true);
			try {
				// Reflection calls Activity's non-public getActivityOptions and then
				// convertToTranslucent. It finds the listener type as the declared class whose
				// name contains TranslucentConversionListener and passes a null listener, which
				// turns the window translucent. Any Throwable, such as a missing method, is
				// swallowed and inflation goes on.
				Method methodGetActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions"); methodGetActivityOptions.setAccessible(true);
				Object objectGetActivityOptions = methodGetActivityOptions.invoke(this);
				Class TranslucentConversionListenerClass = null;
				Class[] declaredClasses = Activity.class.getDeclaredClasses();
				for (Class<?> declaredClass : declaredClasses) { if (declaredClass.getSimpleName().contains("TranslucentConversionListener")) { TranslucentConversionListenerClass = declaredClass; } }
				Method methodConvertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", TranslucentConversionListenerClass, ActivityOptions.class); methodConvertToTranslucent.setAccessible(true);
				methodConvertToTranslucent.invoke(this, null, objectGetActivityOptions);
			} catch (Throwable ignored) {}
		}
		super.setContentView(layoutResID);
	}
}
