/*
 * Device-information card, shown by default as a translucent dialog that stays open on an outside
 * touch. onCreate applies the dialog setup in the overridden setContentView and binds views, two
 * preference files and the two action listeners in initViews. setupUi then styles the card, writes
 * manufacturer and brand into modelText, hides footerLayout and schedules StatusUpdateTask once
 * after 2000 ms. Colours follow the "theme" entry in the "sh" preferences. onDestroy cancels the
 * timer, so a task still pending is dropped.
 */
package com.braridor.flutuante;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class SeudispositivoActivity extends AppCompatActivity {
	private LinearLayout rootLayout;
	private LinearLayout iconContainer;
	LinearLayout deviceCard;
	LinearLayout footerLayout;
	ImageView deviceIcon;
	TextView titleText;
	TextView subtitleText;
	private ProgressBar progressBar;
	private TextView infoText;
	private LinearLayout innerLayout;
	private LinearLayout contentLayout;
	private LinearLayout buttonLayout;
	private TextView modelText;
	private ImageView infoIcon;
	private TextView brandText;
	LinearLayout actionLayout;
	TextView firstActionText;
	TextView secondActionText;
	SharedPreferences devicePrefs;
	SharedPreferences settingsPrefs;
	TimerTask splashTask;
	Timer timer = new Timer();

	private void setupUi() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Lets the window extend past the screen decor.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}

		// Dialog mode only clears the decor background here. The rounded shape comes from
		// rootLayout's drawable set below, not from the decor's child.
		if (getIntent().getBooleanExtra("dialogTheme", true))
            getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

		// The radius 60 is a raw value, while the card and stroke radii below are converted from
		// dp with AppUtils.dpToPx.
		buttonLayout.setBackground(new DeviceGradientDrawable(this).setRadiusAndColor(60, -4914957));
		// Joins Build.MANUFACTURER and Build.BRAND with ", ": manufacturer "X" and brand "Y" give
		// "X, Y".
		modelText.setText(Build.MANUFACTURER.concat(", ".concat(Build.BRAND)));
		// footerLayout starts hidden. StatusUpdateTask, scheduled next with this activity, can
		// reach it because the field is package-visible.
		footerLayout.setVisibility(View.GONE);
		splashTask = new StatusUpdateTask(this);
		// Runs once on the timer thread, not the UI thread, 2000 ms after setupUi.
		timer.schedule(splashTask, 2000);
		titleText.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/montserratmedium.ttf"), Typeface.NORMAL);
		subtitleText.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/montserratregular.ttf"), Typeface.NORMAL);
		infoText.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/montserratregular.ttf"), Typeface.NORMAL);
		modelText.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/montserratmedium.ttf"), Typeface.NORMAL);
		brandText.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/montserratregular.ttf"), Typeface.NORMAL);
		firstActionText.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/montserratregular.ttf"), Typeface.NORMAL);
		secondActionText.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/montserratregular.ttf"), Typeface.NORMAL);
		setProgressColor(progressBar, "#FFB500F3");
		// The same string check as the other screens: "true" gives a light card with black text.
		// Any other value gives a dark card, and the text keeps the colours from the layout.
		if (settingsPrefs.getString("theme", "").equals("true")) {
			rootLayout.setBackground(new DeviceGradientDrawableAlt(this).setRadiusAndColor((int) AppUtils.dpToPx(getApplicationContext(), 20), -1));
			// roundedStroke receives a 60 dp value, a 2 dp value and two colour ints. The first
			// colour int is the same one given to buttonLayout.
			actionLayout.setBackground(new RoundedStrokeDrawable(this).roundedStroke((int) AppUtils.dpToPx(getApplicationContext(), 60), (int) AppUtils.dpToPx(getApplicationContext(), 2), -4914957, -1));
			titleText.setTextColor(Color.BLACK);
			subtitleText.setTextColor(Color.BLACK);
			infoText.setTextColor(Color.BLACK);
			brandText.setTextColor(Color.BLACK);
			modelText.setTextColor(Color.BLACK);
			firstActionText.setTextColor(Color.BLACK);
			secondActionText.setTextColor(Color.BLACK);
		} else {
			rootLayout.setBackground(new RoundedSolidDrawable(this).roundedSolid((int) AppUtils.dpToPx(getApplicationContext(), 20), -15395563));
			actionLayout.setBackground(new RoundedStrokeDrawableAlt(this).roundedStrokeAlt((int) AppUtils.dpToPx(getApplicationContext(), 60), (int) AppUtils.dpToPx(getApplicationContext(), 2), -4914957, -16777216));
		}
		infoText.setText(getResources().getString(R.string.text_104));
		brandText.setText(getResources().getString(R.string.text_105));
		firstActionText.setText(getResources().getString(R.string.text_106));
		secondActionText.setText(getResources().getString(R.string.text_107));
		subtitleText.setText(getResources().getString(R.string.text_108));
	}

	/**
	 * Needs the inflated layout. devicePrefs opens the "dispositivo" file, and settingsPrefs the
	 * shared "sh" file that holds "theme".
	 */
	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.rootLayout);
		iconContainer = findViewById(R.id.iconContainer);
		deviceCard = findViewById(R.id.deviceCard);
		footerLayout = findViewById(R.id.footerLayout);
		deviceIcon = findViewById(R.id.deviceIcon);
		titleText = findViewById(R.id.deviceTitleText);
		subtitleText = findViewById(R.id.deviceSubtitleText);
		progressBar = findViewById(R.id.progressBar);
		infoText = findViewById(R.id.infoText);
		innerLayout = findViewById(R.id.innerLayout);
		contentLayout = findViewById(R.id.contentLayout);
		buttonLayout = findViewById(R.id.buttonLayout);
		modelText = findViewById(R.id.modelText);
		infoIcon = findViewById(R.id.infoIcon);
		brandText = findViewById(R.id.brandText);
		actionLayout = findViewById(R.id.actionLayout);
		firstActionText = findViewById(R.id.firstActionText);
		secondActionText = findViewById(R.id.secondActionText);
		devicePrefs = getSharedPreferences("dispositivo", Activity.MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("sh", Activity.MODE_PRIVATE);
		// Each listener is built with this activity, so it can reach the package-visible views,
		// preferences and timer fields.
		firstActionText.setOnClickListener(new DeviceButtonClickListener(this));
		secondActionText.setOnClickListener(new SecondButtonClickListener(this));
	}

	/**
	 * GradientDrawable takes radii clockwise from top-left as x/y pairs, so the parameters are
	 * reordered to topLeft, topRight, bottomRight, bottomLeft, each written twice. Each value is
	 * cast to int and used as pixels with no dp conversion: 12.7 becomes 12 px.
	 */
	public void setRoundedBackground(View view, String color, double topLeft, double topRight, double bottomLeft, double bottomRight) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(color));
		drawable.setCornerRadii(new float[]{(int) topLeft, (int) topLeft, (int) topRight, (int) topRight, (int) bottomRight, (int) bottomRight, (int) bottomLeft, (int) bottomLeft});
		view.setBackground(drawable);
	}

	/**
	 * SRC_IN recolours the indeterminate spinner, and the call does nothing below Lollipop. A
	 * malformed colour string makes Color.parseColor throw.
	 */
	public void setProgressColor(ProgressBar progressBar, String color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seudispositivo);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		setupUi();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer's thread and its tasks would otherwise outlive the screen.
		timer.cancel();
	}

	@Override
	public void setContentView(int layoutResID) {
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			setTheme(R.style.ProjectAppTheme);
			// Unlike OtimizarActivity, a touch outside the dialog does not finish this screen.
			setFinishOnTouchOutside(false);
			Method methodGetActivityOptions;
			try {
				// The same reflection sequence as in OtimizarActivity: getActivityOptions, then
				// convertToTranslucent with a null listener. Failures are ignored and the layout
				// still inflates.
				methodGetActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions"); methodGetActivityOptions.setAccessible(true);
				Object objectGetActivityOptions = methodGetActivityOptions.invoke(this);
				Class TranslucentConversionListenerClass = null;
				Class[] declaredClasses = Activity.class.getDeclaredClasses();
				for (Class<?> declaredClasse : declaredClasses) { if (declaredClasse.getSimpleName().contains("TranslucentConversionListener")) { TranslucentConversionListenerClass = declaredClasse; } }
				Method methodConvertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", TranslucentConversionListenerClass, ActivityOptions.class); methodConvertToTranslucent.setAccessible(true);
				methodConvertToTranslucent.invoke(this, null, objectGetActivityOptions);
			} catch (Throwable ignored) {}
		}
		// Reached only after the theme and window feature are set, since both must be in place
		// before the layout is inflated.
		super.setContentView(layoutResID);
	}
}
