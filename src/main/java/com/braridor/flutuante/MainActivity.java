/*
 * Splash screen. On creation it binds views, opens three preference files and initialises Firebase
 * and Mobile Ads. If neither storage permission reports denied, it starts at once; otherwise it
 * requests both under code 1000 and starts when the answer arrives. startApp pulses the logo,
 * looks up a version name and schedules MainHomeTask to run once, 2000 ms later, on the activity's
 * single Timer. onDestroy cancels that timer, so the task only runs if the screen is still alive
 * by then.
 */
package com.braridor.flutuante;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

	private LinearLayout rootLayout;
	private ImageView logoImage;
	private TimerTask splashTask;
	private SharedPreferences prefs;
	private SharedPreferences dbPrefs;
	SharedPreferences settingsPrefs;

	private Timer timer = new Timer();
	private String lastMessage = "";
	private boolean enabled = false;
	private HashMap<String, Object> settingsMap = new HashMap<>();
	private String packageName = "";
	private String versionName = "";
	private String label = "";
	private String title = "";
	private String subtitle = "";
	private String summary = "";
	private String description = "";
	private ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	Intent launchIntent = new Intent();
	private Intent shareIntent = new Intent();
	private Intent settingsIntent = new Intent();

	private void startApp() {
		try {
			// Any exception from the update check is swallowed, so startup goes on to the
			// animation and the delayed task.
			UpdateChecker.checkForUpdates(this);
		} catch (Exception ignored) {
		}

		// Pulses the logo between 70% and full opacity, repeating forever and fading back each
		// second.
		AlphaAnimation animation = new AlphaAnimation(0.7f, 1f);
		animation.setDuration(1000);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		logoImage.startAnimation(animation);

		// The version is read for this fixed package name. If that package is not installed,
		// getPackageInfo throws, the exception text appears as a toast and versionName stays
		// empty.
		packageName = "com.sx.flutuante";
		try {
			versionName = getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName;
		} catch (Exception e) {
			showToast(e.toString());
		}

		splashTask = new MainHomeTask(this);
		// MainHomeTask runs once, 2000 ms from now, on the timer's background thread rather than
		// the UI thread.
		timer.schedule(splashTask, 2000);

		// LIGHT_STATUS_BAR asks for dark status-bar icons. Both system bars get the same colour
		// that SeudispositivoActivity uses for its progress bar.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.parseColor("#FFB500F3"));
		getWindow().setNavigationBarColor(Color.parseColor("#FFB500F3"));
	}

	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.rootLayout);
		logoImage = findViewById(R.id.logoImage);
		// These are three separate private files. "sh" holds the "theme" flag read by the other
		// screens, and "savedb" holds the "print" flag read by PlayerActivity.
		prefs = getSharedPreferences("s", Activity.MODE_PRIVATE);
		dbPrefs = getSharedPreferences("savedb", Activity.MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("sh", Activity.MODE_PRIVATE);
	}

	@Deprecated
	public void showToast(String message) {
		// The toast is built on the application context rather than on this activity.
		Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
		toast.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		initViews(savedInstanceState);
		
		// Firebase and Mobile Ads are set up before the permission branch, so they are ready
		// whichever way startApp is reached.
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		// Startup goes straight on only when neither permission returns PERMISSION_DENIED.
		// Otherwise both are requested together under code 1000, and startApp waits for
		// onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
			
			startApp();
			
		} else {
			
			ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 1000);
			
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer's thread and its tasks would otherwise outlive the screen.
		timer.cancel();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Any answer to request 1000 continues startup. grantResults is not consulted, so a
		// refusal still reaches startApp.
		if (requestCode == 1000) {
			startApp();
		}
	}
}
