/*
 * Shows a tutorial page and a VIP page in two WebViews next to a tabbed pager, keeps a per-install
 * token and can run a countdown toward a saved end time. onCreate sets the layout, binds views and
 * callbacks, initializes Firebase and Mobile Ads, then calls setupContent to load pages, style
 * text and request the VIP link. Request results arrive through ApiRequest callbacks, and
 * countdown ticks come from one shared Timer that onDestroy cancels.
 */
package com.braridor.flutuante;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;

import java.security.MessageDigest;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class UnlockActivity extends AppCompatActivity {
	
	/**
	 * One background thread serves all countdown tasks; once onDestroy has cancelled it, any
	 * further schedule call throws IllegalStateException.
	 */
	private Timer timer = new Timer();
	
	private String language = "";
	
	private double timerValue = 0;
	String pendingMessage = "";
	String lastUrl = "";
	String lastState = "";
	/**
	 * Per-install identifier from the "secure" preferences file; setupContent creates it on first
	 * run and copies it into sessionToken.
	 */
	private String userToken = "";
	String sessionToken = "";
	
	private SharedPreferences prefs;
	private ApiRequest httpClientToken;
	private ApiRequest httpClientVip;
	
	private AppBarLayout appBar;
	private CoordinatorLayout coordinator;
	private Toolbar toolbar;
	private LinearLayout layoutMain;
	private LinearLayout layoutPagerHost;
	ContentViewPager pager;
	private LinearLayout layoutTabHost;
	private TabLayout tabLayout;
	private LinearLayout layoutContent;
	LinearLayout layoutFirst;
	LinearLayout layoutSecond;
	LinearLayout layoutThird;
	private LinearLayout layoutHeader;
	private LinearLayout layoutVip;
	private ImageView imageBack;
	private LinearLayout layoutPrimary;
	private LinearLayout layoutSecondary;
	private TextView titleText;
	private LinearLayout layoutFooter;
	private ImageView imageIcon;
	private TextView headerText;
	private TextView listText;
	WebView mainWebView;
	LinearLayout layoutWebContainer;
	Button continueButton;
	private LinearLayout layoutStatus;
	private ImageView imageStatus;
	private TextView statusText;
	private ImageView imageCheck;
	private TextView subtitleText;
	private LinearLayout layoutVipHost;
	WebView vipWebView;
	LinearLayout layoutTimer;
	private ImageView imageLogo;
	TextView counterText;
	ImageView imageArrow;
	private ImageView imageDivider;
	private LinearLayout layoutLeft;
	private LinearLayout layoutCenter;
	private LinearLayout layoutAction;
	private TextView labelText;
	private ImageView imageSecondary;
	private TextView captionText;
	TextView versionText;
	private TextView footerText;
	private ImageView imageFooter;
	
	String pendingAction = "";
	String tutorialUrl = "";
	boolean active = false;
	
	private String lastTimerText = "";
	HashMap<String, Object> cache = new HashMap<>();
	
	Calendar startCalendar = Calendar.getInstance();
	Calendar endCalendar = Calendar.getInstance();
	/**
	 * Keys of the "time_pref" file read by restoreCountdown; the times stored there are epoch
	 * milliseconds, because they are compared with System.currentTimeMillis.
	 */
	private static final String PREFS_NAME = "time_pref";
	private static final String KEY_END_TIME = "end_time";
	private static final String KEY_LAST_SERVER_TIME = "last_server_time";
	private static final String KEY_LAST_ONLINE_CHECK = "last_online_check";
	private static final String KEY_IS_ACTIVE = "isActive";
	private static final String APP_PREFS = "sh"; 
	
	private TimerTask countdownTask;
	private ApiCallback tokenCallback;
	private ApiCallback vipCallback;
	
	/**
	 * Must run after setContentView, since findViewById searches that layout, and before
	 * setupContent, which needs the prefs, both request clients and the callbacks created here.
	 */
	private void bindViews(Bundle savedInstanceState) {
		appBar = findViewById(R.id.appBar);
		coordinator = findViewById(R.id.coordinator);
		toolbar = findViewById(R.id.toolbar);
		// The toolbar is installed first so that the getSupportActionBar calls below configure it.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new BackClickListener(this));
		layoutMain = findViewById(R.id.layoutMain);
		layoutPagerHost = findViewById(R.id.layoutPagerHost);
		layoutTabHost = findViewById(R.id.layoutTabHost);
		layoutContent = findViewById(R.id.layoutContent);
		layoutFirst = findViewById(R.id.layoutFirst);
		layoutSecond = findViewById(R.id.layoutSecond);
		layoutThird = findViewById(R.id.layoutThird);
		layoutHeader = findViewById(R.id.layoutHeader);
		layoutVip = findViewById(R.id.layoutVip);
		imageBack = findViewById(R.id.imageBack);
		layoutPrimary = findViewById(R.id.layoutPrimary);
		layoutSecondary = findViewById(R.id.layoutSecondary);
		titleText = findViewById(R.id.titleText);
		layoutFooter = findViewById(R.id.layoutFooter);
		imageIcon = findViewById(R.id.imageIcon);
		headerText = findViewById(R.id.headerText);
		listText = findViewById(R.id.listText);
		mainWebView = findViewById(R.id.mainWebView);
		mainWebView.getSettings().setJavaScriptEnabled(true);
		mainWebView.getSettings().setSupportZoom(true);
		layoutWebContainer = findViewById(R.id.layoutWebContainer);
		continueButton = findViewById(R.id.continueButton);
		layoutStatus = findViewById(R.id.layoutStatus);
		imageStatus = findViewById(R.id.imageStatus);
		statusText = findViewById(R.id.statusText);
		imageCheck = findViewById(R.id.imageCheck);
		subtitleText = findViewById(R.id.subtitleText);
		layoutVipHost = findViewById(R.id.layoutVipHost);
		vipWebView = findViewById(R.id.vipWebView);
		vipWebView.getSettings().setJavaScriptEnabled(true);
		vipWebView.getSettings().setSupportZoom(true);
		layoutTimer = findViewById(R.id.layoutTimer);
		imageLogo = findViewById(R.id.imageLogo);
		counterText = findViewById(R.id.counterText);
		imageArrow = findViewById(R.id.imageArrow);
		imageDivider = findViewById(R.id.imageDivider);
		layoutLeft = findViewById(R.id.layoutLeft);
		layoutCenter = findViewById(R.id.layoutCenter);
		layoutAction = findViewById(R.id.layoutAction);
		labelText = findViewById(R.id.labelText);
		imageSecondary = findViewById(R.id.imageSecondary);
		captionText = findViewById(R.id.captionText);
		versionText = findViewById(R.id.versionText);
		footerText = findViewById(R.id.footerText);
		imageFooter = findViewById(R.id.imageFooter);
		httpClientToken = new ApiRequest(this);
		httpClientVip = new ApiRequest(this);
		prefs = getSharedPreferences(APP_PREFS, MODE_PRIVATE);
		imageBack.setOnClickListener(new FinishClickListener2(this));
		mainWebView.setWebChromeClient(new ProgressChromeClient(this));
		mainWebView.setDownloadListener(new DownloadHost2(this));
		mainWebView.setWebViewClient(new MainWebViewClient(this));
		continueButton.setOnClickListener(new OpenTabClickListener(this));
		vipWebView.setWebChromeClient(new ProgressChromeClientAlt(this));
		vipWebView.setDownloadListener(new DownloadHostAlt(this));
		vipWebView.setWebViewClient(new PageStateClient(this));
		layoutAction.setOnClickListener(new RestartClickListener(this));
		tokenCallback = new EmptyResponseCallback(this);
		vipCallback = new UserDataCallback(this);
	}
	
	/**
	 * Loads the tutorial for the saved language, sets fonts and texts, builds the pager, requests
	 * the VIP link and makes sure a per-install token exists.
	 */
	private void setupContent() {
		language = prefs.getString("lang", "");
		// The saved language is lowercased into the last path segment, so "PT" gives a path ending
		// in "pt"; with nothing saved, the path ends at the tutorial prefix.
		tutorialUrl = "https://app.example/tutorial/".concat(language.toLowerCase());
		mainWebView.loadUrl(tutorialUrl);
		headerText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sans.ttf"), Typeface.NORMAL);
		footerText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sans.ttf"), Typeface.NORMAL);
		continueButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		labelText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sans.ttf"), Typeface.NORMAL);
		versionText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		// A 1000 dp radius is more than half the view's height, and GradientDrawable caps the
		// radius at that half, so the white background draws as a pill.
		layoutAction.setBackground(new RoundedSolidDrawableAlt(this).roundedSolidAlt((int) AppUtils.dpToPx(getApplicationContext(), 1000), 0xFFFFFFFF));
		setupPager();
		getSupportActionBar().hide();
		vipWebView.setVerticalScrollBarEnabled(false);
		vipWebView.setHorizontalScrollBarEnabled(false);
		// The button starts disabled at half opacity; this class never enables it again.
		continueButton.setEnabled(false);
		continueButton.setAlpha((float) 0.5);
		httpClientVip.send("GET", "https://app.example/links/vip/", "", vipCallback);
		vipWebView.setOnScrollChangeListener(new ScrollFadeListener(this));

		// This local prefs hides the field and opens the separate "secure" file.
		SharedPreferences prefs = getSharedPreferences("secure", MODE_PRIVATE);
		userToken = prefs.getString("user_token", "");
		// An empty value means no token exists yet, so a random UUID is saved with apply; later
		// launches reuse it until app data is cleared.
		if (userToken.equals("")) {
			userToken = UUID.randomUUID().toString();
			prefs.edit().putString("user_token", userToken).apply();
		}
		sessionToken = userToken;
		
		titleText.setText(getResources().getString(R.string.res_0x7f0f0159));
		headerText.setText(getResources().getString(R.string.res_0x7f0f0157));
		listText.setText(getResources().getString(R.string.res_0x7f0f0153));
		continueButton.setText(getResources().getString(R.string.res_0x7f0f0150));
		statusText.setText(getResources().getString(R.string.res_0x7f0f015a));
		subtitleText.setText(getResources().getString(R.string.res_0x7f0f014e));
		labelText.setText(getResources().getString(R.string.res_0x7f0f0156));
		captionText.setText(getResources().getString(R.string.res_0x7f0f014f));
		footerText.setText(getResources().getString(R.string.res_0x7f0f015c));
	}
	
	/**
	 * Whole seconds come from truncating the milliseconds. For example, 3,725,000 ms is 3725 s, or
	 * 1 h, 2 min and 5 s, which gives "01:02:05", while 65,000 ms shows as "01:05" with no hours
	 * field. Negative input gives negative fields.
	 */
	public String formatTime(double timeMs) {
		long totalSeconds = (long) timeMs / 1000;
		long seconds = totalSeconds % 60; 
		long minutes = (totalSeconds / 60) % 60;
		long hours = totalSeconds / 3600;
		
		if (hours > 0) {
			return String.format("%02d:%02d:%02d", hours, minutes, seconds);
		} else {
			return String.format("%02d:%02d", minutes, seconds);
		}
	}
	
	/**
	 * Builds the pager in code at full width and content height, starts it on page 0, and adds it
	 * and then a fill-gravity TabLayout to layoutPagerHost, in that order.
	 */
	public void setupPager() {
		pager = new ContentViewPager(this, this);
		pager.setLayoutParams(new ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		));
		TabPagerAdapter adapter = new TabPagerAdapter(this); 
		pager.setAdapter(adapter);
		pager.setCurrentItem(0); 
		pager.addOnPageChangeListener(new PageChangeListener(this));
		layoutPagerHost.addView(pager);
		tabLayout = new TabLayout(this);
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		layoutPagerHost.addView(tabLayout);
	}
	
	/**
	 * Asks the server about uid; the reply goes to a TimeCheckCallback bound to the same uid.
	 */
	public void fetchStatus(String uid) {
		String url = "https://app.example/?token=".concat(uid);
		// uid is concatenated without URL encoding; a UUID needs none, since it holds only hex
		// digits and hyphens.
		httpClientToken.send("GET", url, "p", new TimeCheckCallback(this, uid));
	}
	private static final String SECRET_KEY = "YOUR_SECRET_KEY"; 
	
	// Hex SHA-256 of the joined values plus the key, compared with the hash sent by the server
	public boolean verifySignature(double timestamp, double offset, String token, String sign, String serverHash) {
		try {
			// The doubles go through Double.toString, so 1700000000000.0 becomes "1.7E12" and 0.0
			// stays "0.0"; the server must build exactly the same text.
			String text = String.valueOf(timestamp) + offset + token + sign + SECRET_KEY;
			
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] hashBytes = digest.digest(text.getBytes("UTF-8"));
			
			StringBuilder hexString = new StringBuilder();
			for (byte b : hashBytes) {
				// %02x keeps leading zeros and prints a negative byte as its unsigned value, so
				// 0x0A gives "0a", -1 gives "ff", and the whole digest is 64 lowercase characters.
				hexString.append(String.format("%02x", b));
			}
			String localHash = hexString.toString();
			// The match is case-sensitive, and a null serverHash simply returns false.
			return localHash.equals(serverHash);
			
		} catch (Exception e) {
			// Any failure counts as a mismatch instead of being passed up.
			return false; 
		}
	}
	
	/**
	 * Resumes a saved countdown only when it is flagged active, its end time is nonzero, the
	 * device clock is not behind the last server time, and time remains; otherwise it returns with
	 * nothing changed.
	 */
	public void restoreCountdown() {
		// A key saved with another type makes getLong or getBoolean throw ClassCastException,
		// which the empty catch absorbs, so no countdown starts.
		try {
			SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			long endTime = prefs.getLong(KEY_END_TIME, 0);
			long lastServerTime = prefs.getLong(KEY_LAST_SERVER_TIME, 0);
			long lastOnlineCheck = prefs.getLong(KEY_LAST_ONLINE_CHECK, 0);
			boolean isActive = prefs.getBoolean(KEY_IS_ACTIVE, false);
			if (!isActive || endTime == 0) return;
			
			long nowMillis = System.currentTimeMillis();
			if (nowMillis < lastServerTime) return;
			
			// For example, an endTime of 10,000,000 and a current time of 9,400,000 leave 600,000
			// ms, so the countdown restarts toward the same absolute endTime; at or past that
			// time, nothing starts.
			long remainingMs = endTime - nowMillis;
			
			if (remainingMs <= 0) return;
			
			long hoursLeft = remainingMs / (1000 * 3600);
			long minutesLeft = (remainingMs / (1000 * 60)) % 60;
			
			startCountdown(endTime);
		} catch (Exception e) {
			
		}
 
	}
	
	/**
	 * Resets startCalendar to now, truncates endTimeMs into endCalendar, and schedules a new tick
	 * task to run at once and then every 100 ms at fixed rate; each call adds a task beside the
	 * earlier ones.
	 */
	public void startCountdown(double endTimeMs) {
		startCalendar = Calendar.getInstance();
		endCalendar.setTimeInMillis((long) endTimeMs);
		countdownTask = new ClockTimerTask2(this);
		timer.scheduleAtFixedRate(countdownTask, 0, 100);
	}
	
	@Deprecated
	public void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * super is not called, so the finish calls alone close the screen. Pages 0 and 2 close at
	 * once; page 1 steps back through the VIP WebView history, or shows a message when none is
	 * left; other indexes do nothing. pager must already exist, so setupContent has to have run.
	 */
	@Override
	public void onBackPressed() {
		if (pager.getCurrentItem() == 0 || pager.getCurrentItem() == 2) {
			finish();
		} else if (pager.getCurrentItem() == 1) {
			if (vipWebView.canGoBack()) {
				vipWebView.goBack();
			} else {
				AppUtils.showToast(getApplicationContext(), getResources().getString(R.string.res_0x7f0f0155));
			}
		}
	}
	
	/**
	 * The layout must be set before bindViews looks up views, and bindViews must come before
	 * setupContent, which uses what bindViews creates.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appkill);
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		setupContent();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer's thread and its tasks would otherwise outlive the screen.
		timer.cancel();
	}
}
