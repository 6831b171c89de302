/*
 * Lists the apps installed on the device and stops their background processes, keeping a whitelist
 * of apps saved as JSON in the app's external directory. onCreate binds views and starts the ad
 * libraries, and initScreen runs once storage permission is granted or after the permission prompt
 * returns. loadInstalledApps fills appsList, removeWhiteListedApps drops the entries that match
 * the saved whitelist, and saveWhiteList writes whiteList back to the file. The options menu
 * switches the list between appsList and whiteList, recording the mode in both whiteListMode and
 * modeState. A single Timer with refreshTask and elapsed is stopped by stopAll, reset by
 * resetProgress and cancelled in onDestroy.
 */
package com.braridor.flutuante;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class AppkillActivity extends androidx.appcompat.app.AppCompatActivity {
	
	/**
	 * One timer thread is shared by every task the screen schedules. After cancel() in onDestroy,
	 * the timer accepts no new tasks.
	 */
	Timer timer = new Timer();
	android.app.ProgressDialog progressDialog;
	
	double elapsed = 0;
	private ActivityManager activityManager;
	/**
	 * loadInstalledApps reassigns this to a fresh map for each app, so each list entry is a
	 * separate map.
	 */
	HashMap<String, Object> itemMap = new HashMap<>();
	private InterstitialAdLoadCallback interstitialLoadCallback;
	private com.google.android.gms.ads.FullScreenContentCallback fullScreenCallback;
	InterstitialAd interstitialAd;
	String themeValue = "";
	/**
	 * whiteListMode drives the menu toggle. modeState mirrors it as "true" or "false" for the
	 * refresh check.
	 */
	private boolean whiteListMode = false;
	String modeState = "";
	
	TimerTask refreshTask;
	/**
	 * loadWhiteList replaces this list wholesale with the file's contents.
	 */
	ArrayList<HashMap<String, Object>> whiteList = new ArrayList<HashMap<String, Object>>();
	ArrayList<HashMap<String, Object>> appsList = new ArrayList<HashMap<String, Object>>();

	private String adUnitId;
	private Toolbar toolbar;
	private AppBarLayout appBarLayout;
	private FloatingActionButton fab;
	private CoordinatorLayout coordinatorLayout;
	LinearLayout mainLayout;
	SwipeRefreshLayout refreshLayout;
	private LinearLayout loadingLayout;
	ListView appList;
	
	private LinearLayout bannerContainer;
	private android.app.AlertDialog.Builder dialogBuilder;
	private android.content.SharedPreferences settingsPrefs;
	private android.app.AlertDialog.Builder confirmBuilder;
	private Intent intentOne = new Intent();
	private Intent intentTwo = new Intent();
	private Calendar calendar = Calendar.getInstance();
	android.content.SharedPreferences themePrefs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appkill_layout);
		
		// Must follow setContentView, since bindViews looks up views in that layout.
		bindViews(savedInstanceState);
		
		com.google.firebase.FirebaseApp.initializeApp(this);
		
		com.google.android.gms.ads.MobileAds.initialize(this);
		adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
		
		// If either storage permission is missing, both are requested with code 1000.
		// onRequestPermissionsResult then calls initScreen whatever the user answered.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		} else {
			this.initScreen();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer's thread and its tasks would otherwise outlive the screen.
		timer.cancel();
	}
	
	private void initScreen() {
		
		modeState = "false";
		// Only the value "true" gives the light background. Any other value, including the ""
		// default when the key is absent, gives the dark one.
		themeValue = themePrefs.getString("theme", "");
		if (themeValue.equals("true")) {
			mainLayout.setBackgroundColor(0xfff1f2f9);
		} else {
			mainLayout.setBackgroundColor(0xff151515);
		}
		// commit() writes synchronously, so "sw1" is stored as false before the app list loads.
		// System apps are therefore hidden each time this runs.
		settingsPrefs.edit().putBoolean("sw1", false).commit();
		fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFB500F3")));
		setTitle("Hibernar Apps");
		appList.setVerticalScrollBarEnabled(false);
		
		new LoadAppsTask(this).execute("gat");
		activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		getWindow().setEnterTransition(new Slide(Gravity.BOTTOM));
		getWindow().setExitTransition(new Slide(Gravity.TOP));
		
		com.google.android.gms.ads.MobileAds.initialize(this, new AppkillAdInitListener(this));
		this.loadInterstitialAd();
		com.google.android.gms.ads.AdRequest interstitialRequest= new com.google.android.gms.ads.AdRequest.Builder().build();
		InterstitialAd.load(this, adUnitId, interstitialRequest, interstitialLoadCallback);
		com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		bannerContainer.addView(adView);
		com.google.android.gms.ads.AdRequest bannerRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
		adView.loadAd(bannerRequest);
	}
	
	/**
	 * Any exception, such as a package that no longer exists, falls back to the generic Android
	 * icon.
	 */
	public void loadAppIcon(final String _pkg, final ImageView _image) {
		try {
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(_pkg, 0);
			Drawable appIcon = appInfo.loadIcon(getPackageManager());
			_image.setImageDrawable(appIcon);
		} catch ( Exception e ) {
			_image.setImageResource(R.drawable.ic_android_white_24dp);
		}
	}
	
	/**
	 * Relies on activityManager, which is assigned in initScreen. The system only kills processes
	 * it treats as background.
	 */
	public void killProcess(final String _pkg) {
		activityManager.killBackgroundProcesses(_pkg);
	}
	
	// Lists installed apps except this one, stopped or disabled apps, and system apps unless "sw1" is set.
	public void loadInstalledApps() {
		// Skips this app itself, then keeps only apps that are enabled and not in the stopped
		// state.
		for (ApplicationInfo installedApp : getPackageManager().getInstalledApplications(0)) {
			if (!installedApp.packageName.equals(getPackageName())) {
				// "sw1" defaults to true when the key is absent. Only when it is false are apps
				// with FLAG_SYSTEM excluded. For example, a system app is listed only while "sw1"
				// is true.
				if (!settingsPrefs.getBoolean("sw1", true)) {
					if ((installedApp.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
						if ((installedApp.flags & ApplicationInfo.FLAG_STOPPED) != ApplicationInfo.FLAG_STOPPED) {
							if (installedApp.enabled) {
								itemMap = new HashMap<>();
								itemMap.put("name", installedApp.loadLabel(getPackageManager()));
								itemMap.put("pkg", installedApp.packageName);
								appsList.add(itemMap);
							}
						}
					}
				} else {
					if ((installedApp.flags & ApplicationInfo.FLAG_STOPPED) != ApplicationInfo.FLAG_STOPPED) {
						if (installedApp.enabled) {
							itemMap = new HashMap<>();
							itemMap.put("name", installedApp.loadLabel(getPackageManager()));
							itemMap.put("pkg", installedApp.packageName);
							appsList.add(itemMap);
						}
					}
				}
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu _menu) {
		// The item ids match the switch in onOptionsItemSelected: id 1 refreshes the list and id 0
		// toggles the whitelist view.
		MenuItem menu0 = _menu.add(Menu.NONE, 1, Menu.NONE, "Atualizar");
		menu0.setIcon(R.drawable.refresh_white);
		menu0.setShowAsAction(menu0.SHOW_AS_ACTION_ALWAYS);
		MenuItem menu1 = _menu.add(Menu.NONE, 0, Menu.NONE, "Lista branca");
		menu1.setIcon(R.drawable.list_white);
		menu1.setShowAsAction(menu1.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(_menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		final int _itemId = _item.getItemId();
		final String _itemTitle = (String) _item.getTitle();
		switch (_itemId) {
			case 0 :
				// Leaving whitelist mode rebinds the full list, shows the button again and starts
				// a fresh load.
				if (whiteListMode) {
					whiteListMode = false;
					fab.show();
					appList.setAdapter(new AppListAdapter(this, appsList));
					((BaseAdapter) appList.getAdapter()).notifyDataSetChanged();
					modeState = "false";
					setTitle("Hibernar Apps");
					fab.setScaleX(1.3f);
					fab.setScaleY(1.3f);
					new LoadAppsTask(this).execute("gat");
				} else {
					whiteListMode = true;
					// The hibernate-all button is hidden while the whitelist is shown.
					fab.hide();
					appList.setAdapter(new AppListAdapter(this, whiteList));
					((BaseAdapter) appList.getAdapter()).notifyDataSetChanged();
					modeState = "true";
					setTitle("Lista branca");
				}
				break;
			case 1 :
				// Refresh is ignored while the whitelist is shown, based on modeState.
				if (!modeState.equals("true")) {
					new LoadAppsTask(this).execute("refreshing_menu");
				}
				break;
			default :
				break;
		}
		return super.onOptionsItemSelected(_item);
	}
	
	/**
	 * If the file is missing, it is first written from the in-memory whiteList, so the read below
	 * always finds a file. An empty list is written as "[]".
	 */
	public void loadWhiteList() {
		if (!FileUtils.fileExists(FileUtils.getExternalDir(getApplicationContext()).concat("/WhiteList.json"))) {
			FileUtils.writeFile(FileUtils.getExternalDir(getApplicationContext()).concat("/WhiteList.json"), new Gson().toJson(whiteList));
		}
		whiteList = new Gson().fromJson(FileUtils.readFile(FileUtils.getExternalDir(getApplicationContext()).concat("/WhiteList.json")), new AppListTypeToken2(this).getType());
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// Matches the request code used in onCreate.
			case 1000 :
				this.initScreen();
				break;
			default :
				break;
		}
	}

	/**
	 * Reloads the whitelist from the file before filtering. ArrayList.remove(Object) removes the
	 * first entry whose map equals a whitelist map, comparing every key and value, and removes one
	 * entry per whitelist item.
	 */
	public void removeWhiteListedApps(){
		loadWhiteList();
		for (int i = 0; i < whiteList.size(); i++) {
			appsList.remove(whiteList.get(i));
		}
	}

	/**
	 * Refreshes the current adapter, then overwrites the JSON file with the whole whiteList.
	 */
	public void saveWhiteList(){
		((BaseAdapter)appList.getAdapter()).notifyDataSetChanged();
		FileUtils.writeFile(FileUtils.getExternalDir(getApplicationContext()).concat("/WhiteList.json"), new Gson().toJson(whiteList));
	}

	private void bindViews(Bundle savedInstanceState){
		appBarLayout = findViewById(R.id.appBarLayout);
		coordinatorLayout = findViewById(R.id.coordinatorLayout);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new AppkillBackListener(this));
		fab = findViewById(R.id.floatingActionButton);
		mainLayout = findViewById(R.id.linear1);
		refreshLayout = findViewById(R.id.refreshLayout);
		loadingLayout = findViewById(R.id.layout_carregar);
		appList = findViewById(R.id.appList);
		bannerContainer = findViewById(R.id.bannerContainer);
		dialogBuilder = new android.app.AlertDialog.Builder(this);
		// "Settings" holds the "sw1" system-apps flag and "sh" holds the theme choice.
		settingsPrefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
		confirmBuilder = new android.app.AlertDialog.Builder(this);
		themePrefs = getSharedPreferences("sh", Activity.MODE_PRIVATE);
		// Each listener receives this activity, so callbacks can reach its lists and methods.
		refreshLayout.setOnRefreshListener(new AppkillRefreshListener(this));
		appList.setOnItemClickListener(new AppListItemClickListener(this));
		fab.setOnClickListener(new HibernateAllClickListener(this));
		// These callbacks are created here, before initScreen passes interstitialLoadCallback to
		// InterstitialAd.load.
		interstitialLoadCallback = new AppkillInterstitialCallback(this);
		fullScreenCallback = new AppkillAdCallback(this);
	}

	public void stopAll(){
		// Stops a hibernate run that is still ticking, if any.
		if (refreshTask != null) {
			refreshTask.cancel();
		}
	}

	public void resetProgress(){
		elapsed = 0;
	}

	/**
	 * Uses its own AppkillAdLoadCallback rather than the interstitialLoadCallback field.
	 */
	public void loadInterstitialAd(){
		InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AppkillAdLoadCallback(this));
	}
}
