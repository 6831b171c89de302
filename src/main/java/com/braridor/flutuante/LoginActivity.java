package com.braridor.flutuante;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends AppCompatActivity {

   private LinearLayout layoutBackground;
   private LinearLayout layoutTop;
   private ImageView iconLogo;
   private TextView textSubtitle;
   private LinearLayout layoutButtonPrimary;
   private LinearLayout layoutButtonSecondary;
   Button buttonLogin;
   private LinearLayout layoutPanel;
   private ImageView iconUser;
   EditText inputUser;
   private ImageView iconPassword;
   EditText inputPassword;
   private ImageView iconClose;
   private TextView textTitle;
   private LinearLayout layoutBottomBar;
   private EditText inputSerial;

   ApiRequest apiCreate;
   ApiCallback createCallback;
   ApiRequest apiSave;
   ApiCallback saveCallback;
   ApiRequest apiUpdate;
   ApiCallback updateCallback;
   SharedPreferences prefsSession;
   private SharedPreferences prefsName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED
		&& ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED) {
			applyTheme();
		}
		else {
			ActivityCompat.requestPermissions(this, new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1000);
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
		if (requestCode == 1000) {
			applyTheme();
		}
	}
	
	private void initialize(Bundle savedInstanceState) {
		layoutBackground = findViewById(R.id.layout_background);
		layoutTop = findViewById(R.id.layout_top);
		iconLogo = findViewById(R.id.icon_logo);
		textSubtitle = findViewById(R.id.text_subtitle);
		layoutButtonPrimary = findViewById(R.id.layout_button_primary);
		layoutButtonSecondary = findViewById(R.id.layout_button_secondary);
		buttonLogin = findViewById(R.id.button_login);
		layoutPanel = findViewById(R.id.layout_panel);
		iconUser = findViewById(R.id.icon_user);
		inputUser = findViewById(R.id.input_user);
		iconPassword = findViewById(R.id.icon_password);
		inputPassword = findViewById(R.id.input_password);
		iconClose = findViewById(R.id.imgErro);
		textTitle = findViewById(R.id.text_title);
		layoutBottomBar = findViewById(R.id.layout_bottom_bar);
		inputSerial = findViewById(R.id.input_serial);
		apiCreate = new ApiRequest(this);
		apiSave = new ApiRequest(this);
		apiUpdate = new ApiRequest(this);
		prefsSession = getSharedPreferences("sh", Activity.MODE_PRIVATE);
		prefsName = getSharedPreferences("nome", Activity.MODE_PRIVATE);
		
		buttonLogin.setOnClickListener(new LoginClickListener(this));
		
		createCallback = new UserListCallback(this);
		
		saveCallback = new LoginResponseCallback(this);
		
		updateCallback = new DeviceRegisterCallback(this);
	}
	
	private void applyTheme() {
		textTitle.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/gilroy_bold.ttf"), 0);
		textSubtitle.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/gilroy_regular.ttf"), 0);
		buttonLogin.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/gilroy_bold.ttf"), 0);
		inputUser.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/gilroy_regular.ttf"), 0);
		inputPassword.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/gilroy_regular.ttf"), 0);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		buttonLogin.setBackground(new HintDrawable(this).withRadiusAndColor((int) com.braridor.flutuante.AppUtils.dpToPx(getApplicationContext(),60), 0xff00ff01));
		layoutPanel.setVisibility(View.INVISIBLE);
		if (!prefsSession.getString("uid", "").equals("")) {
			inputUser.setText(prefsSession.getString("us", ""));
			inputPassword.setText(prefsSession.getString("ps", ""));
			buttonLogin.performClick();
			userId = prefsSession.getString("uid", "");
		}
		else {
			userId = "";
		}
		inputPassword.setOnEditorActionListener(new EnterKeyListener(this));
		if (prefsSession.getString("theme", "").equals("")) {
			int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
			themeDark = false;
			switch (currentNightMode) {
			    case Configuration.UI_MODE_NIGHT_NO:
			    themeDark = false;
			        // Night mode is not active, we're using the light theme
			        break;
			    case Configuration.UI_MODE_NIGHT_YES:
					themeDark = true;

			        // Night mode is active, we're using dark theme
			        break;
			}
			if (themeDark) {
				prefsSession.edit().putString("theme", "true").commit();
				applyThemeColors(true);
			}
			else {
				prefsSession.edit().putString("theme", "false").commit();
				applyThemeColors(false);
			}
		}
		else {
			if (prefsSession.getString("theme", "").equals("true")) {
				prefsSession.edit().putString("theme", "true").commit();
				applyThemeColors(true);
			}
			else {
				prefsSession.edit().putString("theme", "false").commit();
				applyThemeColors(false);
			}
		}
}
	
	public void checkDeviceState() {
		if (savedDevice.equals("nada")) {
			statusMessage = "Cadastrando dispositivo...";
			showProgressDialog((double)3, true);
			sendUpdate(2);
		}
		else {
			if (savedDevice.equals(currentDevice)) {
				statusMessage = "Fazendo login...";
				showProgressDialog((double)3, true);
				timer.schedule(loginTask = new HomeNavigationTask(this), (int)(1000));
			}
			else {
				statusMessage = "Não é o mesmo dispositivo do primeiro login.";
				showProgressDialog((double)0, true);
			}
		}
		
	}
	
	public void showStatusDialog(final double _type) {
		LinearLayout layWeb = (LinearLayout) progressDialog.findViewById(R.id.layWeb);
		
		ProgressBar prog = (ProgressBar) progressDialog.findViewById(R.id.prog);
		tintProgressBar(prog, "#FFFFFF");
		Button butClose = (Button) progressDialog.findViewById(R.id.butClose);
		ImageView imgErro = (ImageView) progressDialog.findViewById(R.id.imgErro);
		TextView txt_dialog = (TextView) progressDialog.findViewById(R.id.txt_dialog);
		TextView txt_dialog_head = (TextView) progressDialog.findViewById(R.id.txt_dialog_head);
		if (_type == (0)) {
			txt_dialog.setText(statusMessage);
			butClose.setText("Fechar");
			butClose.setBackground(new OutlineDrawable(this).withRadiusAndColor((int) 60, 0xff00ff01));
			butClose.setTextColor(Color.BLACK);
			butClose.setOnClickListener(new DismissClickListener(this));
		}
		if (_type == (1)) {
			txt_dialog.setText(statusMessage);
			butClose.setText("Contactar");
			butClose.setBackground(new CardDrawable(this).withRadiusAndColor((int) 60, 0xFFFFFFFF));
			butClose.setTextColor(Color.BLACK);
			butClose.setOnClickListener(new SupportClickListener(this));
		}
		if (_type == (2)) {
			txt_dialog.setText(statusMessage);
			butClose.setText("Fechar");
			butClose.setBackground(new LoginButtonDrawable(this).withRadiusAndColor((int) 60, 0xff00ff01));
			butClose.setTextColor(Color.BLACK);
			butClose.setOnClickListener(new CloseClickListener(this));
		}
		if (_type == (3)) {
			prog.setVisibility(View.VISIBLE);
			txt_dialog.setText(statusMessage);
			txt_dialog_head.setText("Carregando...");
			imgErro.setVisibility(View.GONE);
			butClose.setVisibility(View.GONE);
			imgErro.setImageResource(R.drawable.ic_refresh_black_48dp);
			imgErro.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
		}
		if (_type == (4)) {
			txt_dialog.setText("Sem conexão com a internet");
			txt_dialog_head.setText("ERRO NA CONEXÃO");
			butClose.setText("TENTAR NOVAMENTE");
			butClose.setBackground(new LoginFieldDrawable(this).withRadiusAndColor((int) 60, 0xFFFFFFFF));
			butClose.setTextColor(Color.BLACK);
			imgErro.setImageResource(R.drawable.ic_info_outline_black_24dp);
			imgErro.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
			butClose.setOnClickListener(new RetryClickListener(this));
		}
		if (_type == (5)) {
			txt_dialog.setText("Sem conexão com a internet");
			txt_dialog_head.setText("ERRO NA CONEXÃO");
			imgErro.setImageResource(R.drawable.ic_info_outline_black_24dp);
			imgErro.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
			butClose.setVisibility(View.GONE);
			prog.setVisibility(View.VISIBLE);
			timer.schedule(retryTask = new DelayedLoginTask(this), (int)(500));
		}
	}
	
	private TimerTask retryTask;
private ProgressDialog progressDialog;
	public void showProgressDialog(double _fragment, boolean _open) {
		if (_open) {
			if(progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			progressDialog.show();
			progressDialog.setContentView(R.layout.custom_dialog);
			LinearLayout layWeb = (LinearLayout) progressDialog.findViewById(R.id.layWeb);
			
			ProgressBar prog = (ProgressBar) progressDialog.findViewById(R.id.prog);
			Button butClose = (Button) progressDialog.findViewById(R.id.butClose);
			ImageView imgErro = (ImageView) progressDialog.findViewById(R.id.imgErro);
			TextView txt_dialog = (TextView) progressDialog.findViewById(R.id.txt_dialog);
			TextView txt_dialog_head = (TextView) progressDialog.findViewById(R.id.txt_dialog_head);
			txt_dialog.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/gilroy_regular.ttf"), 0);
			txt_dialog_head.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/gilroy_medium.ttf"), 0);
			butClose.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/gilroy_bold.ttf"), 0);
			prog.setVisibility(View.GONE);
			imgErro.setColorFilter(0xff00ff01, PorterDuff.Mode.MULTIPLY);
			tintProgressBar(prog, "#FFFFFF");
			showStatusDialog((double) (_fragment));
		}
		else {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}
	
	
	public void tintProgressBar(final ProgressBar _progressBar, final String _color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			_progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color),PorterDuff.Mode.SRC_IN );
		}
	}
	
	Timer timer = new Timer();
	TimerTask loginTask;
	
	private double diffDays = 0;
	private double diffMonths = 0;
	private double diffYears = 0;
	
	
	public void computeDateDifference(final Calendar _calendar1, final Calendar _calendar2) {
		diffDays = (_calendar1.getTimeInMillis() - _calendar2.getTimeInMillis()) / 8.64E07;
		_calendar1.getTimeInMillis();
		_calendar2.getTimeInMillis();
		diffMonths = diffDays / 2.62800288E09;
		_calendar1.getTimeInMillis();
		_calendar2.getTimeInMillis();
		diffYears = diffDays / 3.1536E10;
	}
	
	
	public void applyThemeColors(final boolean _status) {
		if (_status) {
			if (Build.VERSION.SDK_INT > 19) {
				final Window window = getWindow();
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(Color.BLACK);
			}
			layoutButtonPrimary.setBackground(new WarningDrawable(this).withRadiusAndColor((int) com.braridor.flutuante.AppUtils.dpToPx(getApplicationContext(),60), Color.WHITE));
			layoutButtonSecondary.setBackground(new ErrorBannerDrawable(this).withRadiusAndColor((int) com.braridor.flutuante.AppUtils.dpToPx(getApplicationContext(),60), Color.WHITE));
			iconUser.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			iconPassword.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			layoutBottomBar.setBackgroundColor(Color.BLACK);
			layoutBackground.setBackgroundColor(0xFF151515);
			textTitle.setTextColor(Color.WHITE);
			textSubtitle.setTextColor(Color.WHITE);
		}
		else {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().setStatusBarColor((int)(0xffffffff));
			layoutButtonPrimary.setBackground(new ProgressDrawable(this).withRadiusAndColor((int) com.braridor.flutuante.AppUtils.dpToPx(getApplicationContext(),60), 0xffe0e0e0));
			layoutButtonSecondary.setBackground(new SuccessDrawable(this).withRadiusAndColor((int) com.braridor.flutuante.AppUtils.dpToPx(getApplicationContext(),60), 0xffe0e0e0));
			iconUser.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			iconPassword.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			layoutBackground.setBackgroundColor(0xfff1f2f9);
			layoutBottomBar.setBackgroundColor(Color.WHITE);
			textTitle.setTextColor(Color.BLACK);
			textSubtitle.setTextColor(Color.BLACK);
		}
		inputUser.setTextColor(Color.BLACK);
		inputPassword.setTextColor(Color.BLACK);
	}
	
	
	double counter = 0;
	private HashMap<String, Object> requestParams = new HashMap<>();
	private String cachedUrl = "";
	private double recordId = 0;
	private boolean themeDark = false;
	
	String idKey = "";
	public void checkExpiration() {
		computeDateDifference(calNow, calExpiry);
		idKey = String.valueOf((long)(Double.parseDouble(expiryYear))).concat(String.valueOf((long)(Double.parseDouble(expiryMonth))).concat(String.valueOf((long)(Double.parseDouble(expiryDay)))));
		if (Double.parseDouble(expiryYear) == 9999 || Double.parseDouble(expiryMonth) == 99 || Double.parseDouble(expiryDay) == 99) {
			//login free
			
			checkDeviceState();
		}
		else {
			if (Double.parseDouble(new SimpleDateFormat("yyyy").format(calEnd.getTime())) > Double.parseDouble(expiryYear) || Double.parseDouble(new SimpleDateFormat("yyyy").format(calEnd.getTime())) > Double.parseDouble(expiryYear)) {
				statusValue = "desativado";
				statusMessage = "Seu login foi desativado.\nFale com um administrador para ativar!";
				showProgressDialog((double)1, true);
				sendUpdate(1);
			}
			else {
				if (Double.parseDouble(expiryYear) > Double.parseDouble(new SimpleDateFormat("yyyy").format(calEnd.getTime()))) {
					checkDeviceState();
				}
				else {
					if (Double.parseDouble(expiryYear) == Double.parseDouble(new SimpleDateFormat("yyyy").format(calEnd.getTime()))) {
						if (Double.parseDouble(new SimpleDateFormat("M").format(calEnd.getTime())) > Double.parseDouble(expiryMonth) || Double.parseDouble(new SimpleDateFormat("M").format(calEnd.getTime())) == Double.parseDouble(expiryMonth) && Double.parseDouble(new SimpleDateFormat("d").format(calEnd.getTime())) > Double.parseDouble(expiryDay)) {
							statusValue = "desativado";
							statusMessage = "Seu login foi desativado.\nFale com um administrador para ativar!";
							showProgressDialog((double)1, true);
							sendUpdate(1);
						}
						else {
							checkDeviceState();
						}
					}
				}
			}
		}
	}
	
	private HashMap<String, Object> configMap = new HashMap<>();
	private HashMap<String, Object> updatePayload = new HashMap<>();
	private String lastValue = "";
	String statusMessage = "";
	String extraText = "";
	String expiryMonth = "";
	String expiryDay = "";
	String expiryYear = "";
	String passId = "";
	private String tokenValue = "";
	String savedDevice = "";
	String currentDevice = "";
	String statusValue = "";
	private String sessionKey = "";
	private String sessionValue = "";
	String accountType = "";
	String userId = "";
	String userName = "";
	public void sendUpdate(final double _expire) {
		updatePayload = new HashMap<>();
		updatePayload.put("meses", expiryMonth);
		updatePayload.put("anos", expiryYear);
		updatePayload.put("dias", expiryDay);
		updatePayload.put("pass_id", passId);
		if (_expire == (1)) {
			updatePayload.put("serial", savedDevice.equals("nada") ? "nada" : savedDevice);
			updatePayload.put("status_v", "desativado");
		}
		if (_expire == (2)) {
			updatePayload.put("serial", currentDevice);
			updatePayload.put("status_v", statusValue);
		}
		updatePayload.put("tipo", accountType);
		updatePayload.put("usuario", userName);
		updatePayload.put("Authorization", prefsSession.getString("token", ""));
		recordId = Double.parseDouble(userId);
		updatePayload.put("id", (int)(recordId));
		apiUpdate.setParams(updatePayload, (int) (1));
		apiUpdate.setHeaders(updatePayload);
		apiUpdate.send("PUT", prefsSession.getString("url", "").concat("?edit=".concat(userId)), String.valueOf((long)(_expire)), updateCallback);
	}
	
	HashMap<String, Object> dataMap = new HashMap<>();
	HashMap<String, Object> cacheMap = new HashMap<>();
	HashMap<String, Object> draftMap = new HashMap<>();
	private Intent launchIntent = new Intent();
	String lastMessage = "";
	private ArrayList<HashMap<String, Object>> historyList = new ArrayList<>();
	HashMap<String, Object> responseMap = new HashMap<>();
	ArrayList<HashMap<String, Object>> recordList = new ArrayList<>();
	HashMap<String, Object> extraMap = new HashMap<>();
	Calendar calNow = Calendar.getInstance();
	Calendar calExpiry = Calendar.getInstance();
	Calendar calStart = Calendar.getInstance();
	Calendar calEnd = Calendar.getInstance();
	Intent openIntent = new Intent();
	Intent homeIntent = new Intent();
	private Intent contactIntent = new Intent();
}
