package com.braridor.flutuante;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The home hub. The splash (MainHomeRunnable) starts it with "currentLang"; the login
 * (HomeNavigationRunnable) starts it with the account extras and no "currentLang". Most of its
 * behaviour lives in the listener, adapter and callback classes that are constructed with it and
 * reach the package-visible fields below.
 */
public class HomeActivity extends AppCompatActivity {

	// Preferências: "sh" holds theme, lang, the bubble and crosshair settings and the pack;
	// "savedb" holds urldb
	SharedPreferences prefs;
	SharedPreferences dbPrefs;

	// Tema e idioma. themeFlag mirrors prefs "theme": "true" is the light palette.
	boolean lightTheme = false;
	String themeFlag = "false";
	boolean nightMode = true;
	String language = "";
	ArrayList<String> languages = new ArrayList<>();

	// Views do layout principal
	private LinearLayout rootLayout;
	private LinearLayout headerLayout;
	private TextView headerTitle;
	private TextView languageButton;
	TextView profileButton;
	ViewPager pager;
	BottomNavigationView bottomNav;
	LinearLayout hiddenContainer;
	LinearLayout pageOne;
	LinearLayout pageTwo;
	LinearLayout pageThree;
	LinearLayout pageFour;

	// Página 1: painel flutuante e atalhos
	private LinearLayout overlayCard;
	ImageView iconView;
	TextView titleText;
	TextView subtitleText;
	ImageView toggleButton;
	Switch overlaySwitch;
	SeekBar alphaSeek;
	TextView percentText;
	TextView mainButton;
	View enableButton;
	TextView appkillButton;
	TextView botButton;
	TextView otimizarButton;
	TextView unlockButton;
	LinearLayout pingLayout;
	TextView pingText;

	// Página 2: mira, zoom e predefinições
	Switch crosshairSwitch;
	LinearLayout crosshairSettings;
	ImageView crosshairStyle1;
	ImageView crosshairStyle2;
	ImageView crosshairStyle3;
	ImageView crosshairStyle4;
	ImageView crosshairStyle5;
	ImageView crosshairStyle6;
	ImageView crosshairStyle7;
	LinearLayout colorTarget;
	RecyclerView colorList;
	LinearLayout zoomRow;
	TextView zoom100;
	TextView zoom200;
	LinearLayout presetRow;
	TextView preset0;
	TextView preset1;
	TextView preset2;
	TextView preset3;

	// Página 3: aparência do balão
	View bubbleView;
	View previewcust;
	View textovermessage;
	LinearLayout styleImg4;
	LinearLayout styleImg6;
	LinearLayout styleImg8;
	LinearLayout styleImg10;
	ImageView borda2;
	ImageView borda5;
	ImageView borda6;
	ImageView borda7;
	CompoundButton borda8;
	View imageOptionsView;
	View shapeOptionsView;
	View strokeOptions;
	View img6HiddenView;
	View img6ShownView;
	SeekBar borderSeekBar;
	SeekBar opacitySeek;
	TextView opacityLabel;
	SeekBar sizeSeek;
	TextView sizeLabel;
	Switch contrastSwitch;
	Switch optionSwitch;
	Switch extraOptionSwitch;
	Switch toastSwitch;
	LinearLayout colorChoice1;
	LinearLayout colorChoice2;
	LinearLayout colorChoice3;
	LinearLayout colorChoice4;
	LinearLayout colorChoice5;
	LinearLayout colorChoice6;
	LinearLayout colorChoice7;
	LinearLayout colorChoice8;
	RecyclerView savedList;

	// Página 4: dicas e atalhos do sistema
	TextView tabLabel1;
	TextView tabLabel2;
	ImageView tabIcon1;
	ImageView tabIcon2;
	ImageView tabIcon3;
	ImageView tabIcon4;
	LinearLayout tabPanel1;
	LinearLayout tabPanel2;
	LinearLayout tabPanel3;
	LinearLayout tabPanel4;
	Switch dndSwitch;
	TextView displaySettingsButton;
	TextView devSettingsButton;
	ImageView screenshotImage;

	// Janela do painel flutuante
	WindowManager windowManager;
	View overlayView;
	WindowManager.LayoutParams overlayParams;
	boolean isExpanded = false;
	boolean overlayOn = false;
	boolean overlayShown = false;
	boolean infoShown = false;
	Intent overlayIntent = new Intent();

	// Mira
	View menuView;
	View crosshairView;
	WindowManager.LayoutParams crosshairParams;
	boolean crosshairShown = false;
	double crosshairX = 0.0;
	double zoomLevel = 0.0;
	double presetLevel = 4.0;

	// Balão: "sh" holds the style (img4, img6, img8 or img10), "cor" the colour, "borda" the stroke
	String bubbleColor = "#ffffff";
	String selectedShape = "img4";
	double borderWidth = 3.0;
	double borderProgress = 0.0;
	String contrastEnabled = "false";
	String optionEnabled = "false";
	String extraOptionEnabled = "false";

	// Listas
	String selectedColor = "";
	String selectedList = "";
	String lastListName = "";
	ArrayList<HashMap<String, Object>> colorItems = new ArrayList<>();
	ArrayList<HashMap<String, Object>> savedThemes = new ArrayList<>();

	// Diálogos e intents para outras telas
	AlertDialog unlockDialog;
	AlertDialog languageDialog;
	AlertDialog exitDialog;
	AlertDialog rewardDialog;
	Intent appKillIntent = new Intent();
	Intent botIntent = new Intent();
	Intent optimizeIntent = new Intent();
	Intent unlockIntent = new Intent();
	Intent instagramIntent = new Intent();
	Intent tiktokIntent = new Intent();
	Intent packIntent = new Intent();
	String selectedIcon = "";
	boolean isPro = false;

	// Anúncios
	RewardedAd rewardedAd;
	boolean rewardEarned = false;
	InterstitialAd interstitialAd;
	AppOpenAd appOpenAd;
	boolean fullScreenAdShowing = false;
	BillingClient billingClient;

	// Rede: detalhes do app, versão, pack e ping
	HashMap<String, Object> appDetails = new HashMap<>();
	String logoUrl = "";
	ArrayList<HashMap<String, Object>> screenshots = new ArrayList<>();
	ArrayList<HashMap<String, Object>> versionList = new ArrayList<>();
	String remoteVersion = "";
	String localVersion = "";
	HashMap<String, Object> packInfo = new HashMap<>();
	ApiRequest httpClient;
	ApiCallback pingListener;
	double pingMillis = 0.0;
	private long pingStart = 0;
	boolean pingPending = false;
	TimerTask pingTask;
	Timer timer = new Timer();

	/**
	 * Must run after setContentView. Only looks views up; the listeners are set in
	 * initializeLogic and the init methods after it.
	 */
	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.home_root);
		headerLayout = findViewById(R.id.header);
		headerTitle = findViewById(R.id.header_title);
		languageButton = findViewById(R.id.language_button);
		profileButton = findViewById(R.id.profile_button);
		pager = findViewById(R.id.pager);
		bottomNav = findViewById(R.id.bottom_nav);
		hiddenContainer = findViewById(R.id.hidden_container);
		pageOne = findViewById(R.id.page_one);
		pageTwo = findViewById(R.id.page_two);
		pageThree = findViewById(R.id.page_three);
		pageFour = findViewById(R.id.page_four);

		overlayCard = findViewById(R.id.overlay_card);
		iconView = findViewById(R.id.icon_view);
		titleText = findViewById(R.id.titleText);
		subtitleText = findViewById(R.id.subtitleText);
		toggleButton = findViewById(R.id.toggle_button);
		overlaySwitch = findViewById(R.id.overlay_switch);
		alphaSeek = findViewById(R.id.alpha_seek);
		percentText = findViewById(R.id.percent_text);
		mainButton = findViewById(R.id.main_button);
		appkillButton = findViewById(R.id.appkill_button);
		botButton = findViewById(R.id.bot_button);
		otimizarButton = findViewById(R.id.otimizar_button);
		unlockButton = findViewById(R.id.unlock_button);
		pingLayout = findViewById(R.id.ping_layout);
		pingText = findViewById(R.id.ping_text);

		crosshairSwitch = findViewById(R.id.crosshair_switch);
		crosshairSettings = findViewById(R.id.crosshair_settings);
		crosshairStyle1 = findViewById(R.id.crosshair_style_1);
		crosshairStyle2 = findViewById(R.id.crosshair_style_2);
		crosshairStyle3 = findViewById(R.id.crosshair_style_3);
		crosshairStyle4 = findViewById(R.id.crosshair_style_4);
		crosshairStyle5 = findViewById(R.id.crosshair_style_5);
		crosshairStyle6 = findViewById(R.id.crosshair_style_6);
		crosshairStyle7 = findViewById(R.id.crosshair_style_7);
		colorTarget = findViewById(R.id.color_target);
		colorList = findViewById(R.id.color_list);
		zoomRow = findViewById(R.id.zoom_row);
		zoom100 = findViewById(R.id.zoom_100);
		zoom200 = findViewById(R.id.zoom_200);
		presetRow = findViewById(R.id.preset_row);
		preset0 = findViewById(R.id.preset_0);
		preset1 = findViewById(R.id.preset_1);
		preset2 = findViewById(R.id.preset_2);
		preset3 = findViewById(R.id.preset_3);
		// The crosshair's position buttons and size bar are looked up inside menuView, which is
		// the settings block shown while the crosshair switch is on.
		menuView = crosshairSettings;

		bubbleView = findViewById(R.id.bubble_view);
		previewcust = findViewById(R.id.previewcust);
		textovermessage = findViewById(R.id.textovermessage);
		styleImg4 = findViewById(R.id.style_img4);
		styleImg6 = findViewById(R.id.style_img6);
		styleImg8 = findViewById(R.id.style_img8);
		styleImg10 = findViewById(R.id.style_img10);
		borda2 = findViewById(R.id.borda2);
		borda5 = findViewById(R.id.borda5);
		borda6 = findViewById(R.id.borda6);
		borda7 = findViewById(R.id.borda7);
		borda8 = findViewById(R.id.borda8);
		imageOptionsView = findViewById(R.id.image_options);
		shapeOptionsView = findViewById(R.id.shape_options);
		strokeOptions = findViewById(R.id.stroke_options);
		img6HiddenView = findViewById(R.id.img6_hidden);
		img6ShownView = findViewById(R.id.img6_shown);
		borderSeekBar = findViewById(R.id.border_seek);
		opacitySeek = findViewById(R.id.opacity_seek);
		opacityLabel = findViewById(R.id.opacity_label);
		sizeSeek = findViewById(R.id.size_seek);
		sizeLabel = findViewById(R.id.size_label);
		contrastSwitch = findViewById(R.id.contrast_switch);
		optionSwitch = findViewById(R.id.option_switch);
		extraOptionSwitch = findViewById(R.id.extra_option_switch);
		toastSwitch = findViewById(R.id.toast_switch);
		colorChoice1 = findViewById(R.id.color_1);
		colorChoice2 = findViewById(R.id.color_2);
		colorChoice3 = findViewById(R.id.color_3);
		colorChoice4 = findViewById(R.id.color_4);
		colorChoice5 = findViewById(R.id.color_5);
		colorChoice6 = findViewById(R.id.color_6);
		colorChoice7 = findViewById(R.id.color_7);
		colorChoice8 = findViewById(R.id.color_8);
		savedList = findViewById(R.id.saved_list);

		tabLabel1 = findViewById(R.id.tab_label_1);
		tabLabel2 = findViewById(R.id.tab_label_2);
		tabIcon1 = findViewById(R.id.tab_icon_1);
		tabIcon2 = findViewById(R.id.tab_icon_2);
		tabIcon3 = findViewById(R.id.tab_icon_3);
		tabIcon4 = findViewById(R.id.tab_icon_4);
		tabPanel1 = findViewById(R.id.tab_panel_1);
		tabPanel2 = findViewById(R.id.tab_panel_2);
		tabPanel3 = findViewById(R.id.tab_panel_3);
		tabPanel4 = findViewById(R.id.tab_panel_4);
		dndSwitch = findViewById(R.id.dnd_switch);
		displaySettingsButton = findViewById(R.id.display_settings_button);
		devSettingsButton = findViewById(R.id.dev_settings_button);
		screenshotImage = findViewById(R.id.screenshot_image);
	}

	/**
	 * The screen's own jobs: stored values, theme, pager and tabs, profile sheet, language, the
	 * buttons that open other screens, and the dialogs.
	 */
	private void initializeLogic() {
		lightTheme = prefs.getString("theme", "").equals("true");
		crosshairX = Double.parseDouble(prefs.getString("p_crosshair", "0.0"));
		bubbleColor = prefs.getString("cor", "#ffffff");
		selectedShape = prefs.getString("sh", "img4");
		selectedIcon = selectedShape;
		contrastEnabled = prefs.getString("contraste", "false");
		borderProgress = Double.parseDouble(prefs.getString("borda", "0"));
		borderWidth = borderProgress + 3;
		savedThemes = new Gson().fromJson(prefs.getString("temas", "[]"), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		try {
			localVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (Exception e) {
			localVersion = "0";
		}

		// Entry 0 is a neutral prompt: the spinner reports position 0 as soon as its adapter is
		// set, and LanguageSelectionListener ignores it.
		languages.clear();
		languages.add(getString(R.string.language_prompt));
		languages.add(getString(R.string.language_en));
		languages.add(getString(R.string.language_es));
		languages.add(getString(R.string.language_pt));

		// Pager: the bottom navigation items must have the ids 0 to 3 that BottomNavListener maps
		// to the pages.
		bottomNav.getMenu().add(0, 0, 0, getString(R.string.nav_home)).setIcon(R.drawable.nav_home);
		bottomNav.getMenu().add(0, 1, 1, getString(R.string.nav_crosshair)).setIcon(R.drawable.nav_home);
		bottomNav.getMenu().add(0, 2, 2, getString(R.string.nav_bubble)).setIcon(R.drawable.nav_home);
		bottomNav.getMenu().add(0, 3, 3, getString(R.string.nav_tools)).setIcon(R.drawable.nav_home);
		bottomNav.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
		bottomNav.setOnNavigationItemSelectedListener(new BottomNavListener(this));
		pager.setAdapter(new SettingsPagerAdapter(this));
		pager.setOffscreenPageLimit(3);
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				bottomNav.getMenu().getItem(position).setChecked(true);
			}
		});

		// Tips tabs: ShowTab1Listener to ShowTab4Listener select tabs 1 to 4.
		tabIcon1.setOnClickListener(new ShowTab1Listener(this, tabIcon1, tabIcon2, tabIcon3, tabIcon4, tabPanel1, tabPanel2, tabPanel3, tabPanel4, tabLabel1, tabLabel2));
		tabIcon2.setOnClickListener(new ShowTab2Listener(this, tabIcon1, tabIcon2, tabIcon3, tabIcon4, tabPanel1, tabPanel2, tabPanel3, tabPanel4, tabLabel1, tabLabel2));
		tabIcon3.setOnClickListener(new ShowTab3Listener(this, tabIcon1, tabIcon2, tabIcon3, tabIcon4, tabPanel1, tabPanel2, tabPanel3, tabPanel4, tabLabel1, tabLabel2));
		tabIcon4.setOnClickListener(new ShowTab4Listener(this, tabIcon1, tabIcon2, tabIcon3, tabIcon4, tabPanel1, tabPanel2, tabPanel3, tabPanel4, tabLabel1, tabLabel2));

		// Profile sheet, language dialog and the other screens
		profileButton.setOnClickListener(new ProfileSheetListener(this));
		languageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_showLanguageDialog();
			}
		});
		appkillButton.setOnClickListener(new OpenAppkillClickListener(this));
		botButton.setOnClickListener(new OpenBotClickListener(this));
		otimizarButton.setOnClickListener(new OpenOtimizarClickListener(this));

		View unlockView = getLayoutInflater().inflate(R.layout.unlock_dialog, null);
		unlockDialog = new AlertDialog.Builder(this).setView(unlockView).create();
		unlockView.findViewById(R.id.unlock_confirm).setOnClickListener(new UnlockClickListener(this));
		unlockButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				unlockDialog.show();
			}
		});

		exitDialog = new AlertDialog.Builder(this)
				.setTitle(getString(R.string.exit_title))
				.setMessage(getString(R.string.exit_message))
				.setPositiveButton(getString(R.string.exit_yes), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						finishAffinity();
					}
				})
				.setNegativeButton(getString(R.string.exit_no), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						_dialog.dismiss();
					}
				})
				.create();

		applyTheme(lightTheme);
	}

	/**
	 * Floating panel, crosshair, bubble and device switches: the window views, their parameters,
	 * and the parts set on the views of pages 1 to 4.
	 */
	private void initOverlay() {
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		int type;
		if (Build.VERSION.SDK_INT > 25) {
			type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		} else {
			type = WindowManager.LayoutParams.TYPE_PHONE;
		}
		overlayView = getLayoutInflater().inflate(R.layout.floating_panel, null);
		overlayParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		overlayParams.gravity = Gravity.TOP | Gravity.LEFT;
		crosshairView = getLayoutInflater().inflate(R.layout.crosshair_view, null);
		crosshairParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
		crosshairParams.gravity = Gravity.CENTER;
		crosshairParams.x = (int) crosshairX;
		// Painel: it starts in the free-drag state (isExpanded false) that FloatingToggleListener
		// also sets: the window drags, and a tap on the icon row opens the wide panel
		// (collapsed_layout_id); its minimise button goes back to the row; the close button
		// turns the panel off as mainButton does. toggleButton gets FloatingToggleListener once
		// the window is added (refreshOverlay), because that listener updates the window.
		LinearLayout iconsRow = overlayView.findViewById(R.id.icons_layout_id);
		LinearLayout widePanel = overlayView.findViewById(R.id.collapsed_layout_id);
		overlayView.setOnTouchListener(new DragTouchListener(this));
		iconsRow.setOnTouchListener(new DragExpandTouchListener(this, iconsRow, widePanel));
		iconsRow.setOnClickListener(new CollapseViewListener(this, iconsRow, widePanel));
		overlayView.findViewById(R.id.panel_minimize).setOnClickListener(new ExpandViewListener(this, iconsRow, widePanel));
		overlayView.findViewById(R.id.close_button_id).setOnClickListener(new DelegatingClickListener(this));
		widePanel.setBackground(new RoundedColorDrawable62(this).withRadiusAndColor(_dp(16), 0xE6212121));
		overlayView.findViewById(R.id.panel_minimize).setBackground(new CornerShapeBuilderF(this).configure(_dp(16), _dp(1), 0xFFFFFFFF, 0));
		overlayView.findViewById(R.id.close_button_id).setBackground(new CornerShapeBuilderG(this).configure(_dp(100), _dp(1), 0xFFB500F3, 0xFF212121));
		enableButton = overlaySwitch;
		mainButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overlaySwitch.setChecked(!overlaySwitch.isChecked());
			}
		});
		iconView.setOnClickListener(new ActionClickListener(this));
		overlaySwitch.setOnCheckedChangeListener(new OverlayPermissionSwitchListener(this));
		alphaSeek.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));

		// Mira: style images, position reset, colour list
		crosshairSwitch.setOnCheckedChangeListener(new CrosshairToggleListener(this, crosshairSettings, crosshairStyle1, crosshairStyle2, crosshairStyle3, crosshairStyle4, crosshairStyle5, crosshairStyle6, crosshairStyle7));
		crosshairStyle1.setOnClickListener(new CrosshairStyle1ClickListener(this, crosshairStyle1));
		crosshairStyle2.setOnClickListener(new CrosshairStyle2ClickListener(this, crosshairStyle2));
		crosshairStyle3.setOnClickListener(new CrosshairStyle3ClickListener(this, crosshairStyle3));
		crosshairStyle4.setOnClickListener(new CrosshairStyle4ClickListener(this, crosshairStyle4));
		crosshairStyle5.setOnClickListener(new CrosshairStyle5ClickListener(this, crosshairStyle5));
		crosshairStyle6.setOnClickListener(new CrosshairStyle6ClickListener(this, crosshairStyle6));
		crosshairStyle7.setOnClickListener(new CrosshairStyle7ClickListener(this, crosshairStyle7));
		((TextView) menuView.findViewById(R.id.sInt)).setText(String.valueOf(crosshairX));
		menuView.findViewById(R.id.crosshair_reset).setOnClickListener(new ResetButtonClickListener(this));
		menuView.findViewById(R.id.sInt).setOnClickListener(new ResetViewClickListener(this));
		String[] crosshairColors = {"#ffffff", "#f44336", "#4caf50", "#2196f3", "#ffeb3b", "#b500f3", "#009688", "#ff9800"};
		for (String color : crosshairColors) {
			HashMap<String, Object> item = new HashMap<>();
			item.put("cor", color);
			colorItems.add(item);
		}
		selectedColor = prefs.getString("cormira", "#ffffff");
		colorTarget.setBackground(new CornerShapeBuilderI(this).configure(_dp(100), Color.parseColor(selectedColor)));
		colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		colorList.setAdapter(new CrosshairColorAdapter(this, colorItems));
		((ImageView) crosshairView.findViewById(R.id.crosshair)).setColorFilter(Color.parseColor(selectedColor), PorterDuff.Mode.MULTIPLY);
		// "tamanho" is written by both size bars, the crosshair's and the bubble's, so both start
		// from it; the bubble's listener redraws the bubble and its label.
		if (!prefs.getString("tamanho", "").equals("")) {
			((SeekBar) menuView.findViewById(R.id.ajusteJog5)).setProgress(Integer.parseInt(prefs.getString("tamanho", "")));
			resizeCrosshair((ImageView) crosshairView.findViewById(R.id.crosshair), Double.parseDouble(prefs.getString("tamanho", "")), Double.parseDouble(prefs.getString("tamanho", "")));
		}

		// Zoom and presets: the presets stay dim until a zoom is chosen
		zoom100.setBackground(new CornerShapeBuilderD(this).configure(_dp(100), _dp(2), 0xFFB500D3, 0));
		zoom200.setBackground(new CornerShapeBuilderE(this).configure(_dp(100), _dp(2), 0xFFB500D3, 0));
		preset0.setBackground(new StrokedRoundRectDrawable2(this).configure(_dp(100), _dp(2), 0xFFB500D3, 0));
		preset1.setBackground(new StrokedRoundRectDrawable3(this).configure(_dp(100), _dp(2), 0xFFB500D3, 0));
		preset2.setBackground(new StrokedRoundRectDrawable4(this).configure(_dp(100), _dp(2), 0xFFB500D3, 0));
		preset3.setBackground(new StrokedRoundRectDrawable5(this).configure(_dp(100), _dp(2), 0xFFB500D3, 0));
		zoom100.setOnClickListener(new ZoomPreset100ClickListener(this, preset0, preset1, preset2, preset3, presetRow, zoom200, zoom100));
		zoom200.setOnClickListener(new ZoomPreset200ClickListener(this, preset0, preset1, preset2, preset3, presetRow, zoom100, zoom200));
		preset0.setOnClickListener(new Preset0ClickListener(this, presetRow, zoomRow, preset0, preset1, preset2, preset3));
		preset1.setOnClickListener(new Preset1ClickListener(this, presetRow, zoomRow, preset1, preset0, preset2, preset3));
		preset2.setOnClickListener(new Preset2ClickListener(this, presetRow, zoomRow, preset2, preset0, preset1, preset3));
		preset3.setOnClickListener(new Preset3ClickListener(this, presetRow, zoomRow, preset3, preset0, preset1, preset2));

		// Balão
		styleImg4.setOnClickListener(new ApplyImg4ThemeListener(this));
		styleImg6.setOnClickListener(new ApplyImg6ThemeListener(this));
		styleImg8.setOnClickListener(new ApplyImg8ThemeListener(this));
		styleImg10.setOnClickListener(new BackgroundImageClickListener(this));
		borderSeekBar.setOnSeekBarChangeListener(new BorderSeekBarListener(this));
		opacitySeek.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
		sizeSeek.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
		contrastSwitch.setOnCheckedChangeListener(new ContrastCheckedListener(this));
		optionSwitch.setOnCheckedChangeListener(new OptionCheckedListener(this));
		extraOptionSwitch.setOnCheckedChangeListener(new ExtraOptionCheckedListener(this));
		toastSwitch.setOnCheckedChangeListener(new ToastToggleListener(this));
		colorChoice1.setOnClickListener(new ColorChoice1Listener(this, colorChoice1));
		colorChoice2.setOnClickListener(new ColorChoice2Listener(this, colorChoice2));
		colorChoice3.setOnClickListener(new ColorChoice3Listener(this, colorChoice3));
		colorChoice4.setOnClickListener(new ColorChoice4Listener(this, colorChoice4));
		colorChoice5.setOnClickListener(new ColorChoice5Listener(this, colorChoice5));
		colorChoice6.setOnClickListener(new ColorChoice6Listener(this, colorChoice6));
		colorChoice7.setOnClickListener(new ColorChoice7Listener(this, colorChoice7));
		colorChoice8.setOnClickListener(new ColorChoice8Listener(this, colorChoice8));
		savedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		savedList.setAdapter(new SavedListAdapter(this, savedThemes));
		savedList.setOnLongClickListener(new ConsumeLongClickListener(this));
		// The stored values are restored through the listeners, which draw them on the bubble
		// (and store the same values again).
		borderSeekBar.setProgress((int) borderProgress);
		opacitySeek.setProgress(Integer.parseInt(prefs.getString("opacidade", "10")));
		contrastSwitch.setChecked(contrastEnabled.equals("true"));
		if (!prefs.getString("tamanho", "").equals("")) {
			sizeSeek.setProgress(Integer.parseInt(prefs.getString("tamanho", "")));
		}
		if (prefs.getString("preset", "").equals("0")) {
			preset0.performClick();
		} else if (prefs.getString("preset", "").equals("1")) {
			preset1.performClick();
		} else if (prefs.getString("preset", "").equals("2")) {
			preset2.performClick();
		} else if (prefs.getString("preset", "").equals("3")) {
			preset3.performClick();
		}
		_paintSwatches();
		_refreshBubble();
		if (selectedShape.equals("img6")) {
			styleImg6.performClick();
		} else if (selectedShape.equals("img8")) {
			styleImg8.performClick();
		} else if (selectedShape.equals("img10")) {
			styleImg10.performClick();
		} else {
			styleImg4.performClick();
		}

		// Sistema
		dndSwitch.setOnCheckedChangeListener(new DoNotDisturbSwitchListener(this, dndSwitch));
		displaySettingsButton.setOnClickListener(new DisplaySettingsClickListener(this));
		devSettingsButton.setOnClickListener(new DevSettingsClickListener(this));

		// The panel that was on at the last run is turned on again (through the permission check).
		if (prefs.getString("flutuante", "").equals("true")) {
			overlaySwitch.setChecked(true);
		}
	}

	/**
	 * Requests to the app's servers: version, pack and app details from the base address in
	 * prefs "url", and the ping, which then repeats itself from PingResultCallback.
	 */
	private void initNetwork() {
		httpClient = new ApiRequest(this);
		httpClient.send("GET", prefs.getString("url", "").concat("version.json"), "", new VersionCheckCallback(this));
		httpClient.send("GET", prefs.getString("url", "").concat("pack.json"), "", new PackInfoCallback(this));
		httpClient.send("GET", prefs.getString("url", "").concat("app.json"), "", new AppDetailsCallback(this));
		PingResultCallback pingCallback = new PingResultCallback(this);
		pingListener = pingCallback;
		pingTask = new RetryPingTask(pingCallback);
		timer.schedule(pingTask, 0);
	}

	/**
	 * Ads and billing. The unlock dialog's second option opens the reward dialog, whose buttons
	 * show the rewarded ad or close it. isPro stays false unless a query finds a purchase.
	 */
	private void initAds() {
		isPro = false;
		View rewardView = getLayoutInflater().inflate(R.layout.reward_dialog, null);
		rewardDialog = new AlertDialog.Builder(this).setView(rewardView).create();
		rewardView.findViewById(R.id.reward_watch).setOnClickListener(new RewardAdClickListener(this));
		rewardView.findViewById(R.id.reward_close).setOnClickListener(new AdDismissClickListener(this));
		// create() builds the dialog's views, so its reward option can be found before it shows
		unlockDialog.create();
		unlockDialog.findViewById(R.id.unlock_reward).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				unlockDialog.dismiss();
				rewardDialog.show();
			}
		});
		loadRewardedAd();
		InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialLoadCallback2(this));
		AppOpenAd.load(this, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
		billingClient = BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(BillingResult _result, java.util.List<Purchase> _purchases) {
				_applyPurchases(_result, _purchases);
			}
		}).enablePendingPurchases().build();
		billingClient.startConnection(new BillingSetupListener(this));
	}

	/**
	 * Builds the three-option language dialog. Each option stores its code, applies it and closes
	 * the dialog.
	 */
	private void _showLanguageDialog() {
		View dialogView = getLayoutInflater().inflate(R.layout.language_dialog, null);
		languageDialog = new AlertDialog.Builder(this).setView(dialogView).create();
		dialogView.findViewById(R.id.language_en).setOnClickListener(new LanguageEnClickListener(this, languageDialog));
		dialogView.findViewById(R.id.language_es).setOnClickListener(new LanguageEsClickListener(this, languageDialog));
		dialogView.findViewById(R.id.language_pt).setOnClickListener(new LanguagePtClickListener(this, languageDialog));
		languageDialog.show();
	}

	/**
	 * Sets the resources' locale to language, so the strings loaded afterwards follow it.
	 */
	private void _setLocale() {
		Locale locale = new Locale(language);
		Configuration config = getResources().getConfiguration();
		config.setLocale(locale);
		getResources().updateConfiguration(config, getResources().getDisplayMetrics());
	}

	private int _dp(int _value) {
		return (int) AppUtils.dpToPx(getApplicationContext(), _value);
	}

	/**
	 * Gives every TextView under _view (switches included) the same text colour. The pages are
	 * named one by one, because the pager moves them out of hiddenContainer.
	 */
	private void _setTextColors(View _view, int _color) {
		if (_view instanceof TextView) {
			((TextView) _view).setTextColor(_color);
		}
		if (_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) _view).getChildCount(); i++) {
				_setTextColors(((ViewGroup) _view).getChildAt(i), _color);
			}
		}
	}

	/**
	 * Switch colouring for its state: active when checked, otherwise the off style that suits
	 * the palette (themeFlag "true" is the light palette, which takes the dark off style).
	 */
	private void _styleSwitchState(Switch _switch) {
		if (_switch.isChecked()) {
			applyActiveStyle(_switch);
		} else if (themeFlag.equals("true")) {
			applyDarkStyle(_switch);
		} else {
			applyLightStyle(_switch);
		}
	}

	/**
	 * Tints the bubble previews with bubbleColor and draws the stroke of the bordered styles.
	 */
	private void _refreshBubble() {
		int color = Color.parseColor(bubbleColor);
		((ImageView) bubbleView.findViewById(R.id.imagem)).setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		((ImageView) bubbleView.findViewById(R.id.conversationbubble)).setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		int stroke = selectedShape.equals("img8") ? 0 : _dp((int) borderWidth);
		bubbleView.findViewById(R.id.bgcar).setBackground(new StrokedRoundRectDrawable6(this).configure(_dp(100), stroke, color, 0));
	}

	/**
	 * Colours the profile sheet's switch for the light palette.
	 */
	public void styleSwitch(Switch _switch) {
		_switch.setThumbTintList(ColorStateList.valueOf(0xFF000000));
		_switch.setTrackTintList(ColorStateList.valueOf(0xFFBDBDBD));
	}

	/**
	 * Fills the spinner with the items, drawn in the given text and background colours.
	 */
	public void styleSpinner(Spinner _spinner, ArrayList<String> _items, String _textColor, String _backgroundColor) {
		_spinner.setAdapter(new ColorizedArrayAdapter(this, this, android.R.layout.simple_spinner_item, android.R.id.text1, _items, _textColor, _backgroundColor));
		_spinner.setPopupBackgroundDrawable(new RoundRectFillDrawable(this).applyRadiusColor(_dp(8), Color.parseColor(_backgroundColor)));
	}

	/**
	 * true gives the light palette, false the dark one. Also keeps the string flags the parts read
	 * in step with it.
	 */
	public void applyTheme(boolean _light) {
		lightTheme = _light;
		nightMode = !_light;
		if (_light) {
			themeFlag = "true";
			rootLayout.setBackgroundColor(0xFFF1F2F9);
			headerLayout.setBackgroundColor(0xFFFFFFFF);
			bottomNav.setBackgroundColor(0xFFFFFFFF);
			_setTextColors(headerTitle, 0xFF000000);
			_setTextColors(pageOne, 0xFF000000);
			_setTextColors(pageTwo, 0xFF000000);
			_setTextColors(pageThree, 0xFF000000);
			_setTextColors(pageFour, 0xFF000000);
			_setTextColors(languageButton, 0xFF000000);
			overlayCard.setBackground(new RoundedColorDrawable1(this).withRadiusAndColor(_dp(20), 0xFFFFFFFF));
			appkillButton.setBackground(new RoundedColorDrawable3(this).withRadiusAndColor(_dp(16), 0xFFFFFFFF));
			botButton.setBackground(new RoundedColorDrawable5(this).withRadiusAndColor(_dp(16), 0xFFFFFFFF));
			otimizarButton.setBackground(new RoundedColorDrawable7(this).withRadiusAndColor(_dp(16), 0xFFFFFFFF));
			displaySettingsButton.setBackground(new RoundedColorDrawable9(this).withRadiusAndColor(_dp(16), 0xFFFFFFFF));
			devSettingsButton.setBackground(new RoundedColorDrawable11(this).withRadiusAndColor(_dp(16), 0xFFFFFFFF));
			zoomRow.setBackground(new RoundedColorDrawable22(this).withRadiusAndColor(_dp(20), 0xFFFFFFFF));
			presetRow.setBackground(new RoundedColorDrawable42(this).withRadiusAndColor(_dp(20), 0xFFFFFFFF));
			bottomNav.setItemTextColor(ColorStateList.valueOf(0xFF000000));
			bottomNav.setItemIconTintList(ColorStateList.valueOf(0xFF000000));
			getWindow().setStatusBarColor(0xFFFFFFFF);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		} else {
			themeFlag = "false";
			rootLayout.setBackgroundColor(0xFF151515);
			headerLayout.setBackgroundColor(0xFF212121);
			bottomNav.setBackgroundColor(0xFF212121);
			_setTextColors(headerTitle, 0xFFFFFFFF);
			_setTextColors(pageOne, 0xFFFFFFFF);
			_setTextColors(pageTwo, 0xFFFFFFFF);
			_setTextColors(pageThree, 0xFFFFFFFF);
			_setTextColors(pageFour, 0xFFFFFFFF);
			_setTextColors(languageButton, 0xFF000000);
			overlayCard.setBackground(new RoundedColorDrawable2(this).withRadiusAndColor(_dp(20), 0xFF212121));
			appkillButton.setBackground(new RoundedColorDrawable4(this).withRadiusAndColor(_dp(16), 0xFF232323));
			botButton.setBackground(new RoundedColorDrawable6(this).withRadiusAndColor(_dp(16), 0xFF232323));
			otimizarButton.setBackground(new RoundedColorDrawable8(this).withRadiusAndColor(_dp(16), 0xFF232323));
			displaySettingsButton.setBackground(new RoundedColorDrawable10(this).withRadiusAndColor(_dp(16), 0xFF232323));
			devSettingsButton.setBackground(new RoundedColorDrawable12(this).withRadiusAndColor(_dp(16), 0xFF232323));
			zoomRow.setBackground(new RoundedColorDrawable32(this).withRadiusAndColor(_dp(20), 0xFF212121));
			presetRow.setBackground(new RoundedColorDrawable52(this).withRadiusAndColor(_dp(20), 0xFF212121));
			bottomNav.setItemTextColor(ColorStateList.valueOf(0xFFFFFFFF));
			bottomNav.setItemIconTintList(ColorStateList.valueOf(0xFFFFFFFF));
			getWindow().setStatusBarColor(0xFF212121);
			getWindow().getDecorView().setSystemUiVisibility(0);
		}
		unlockButton.setBackground(new RoundRectFillDrawableAlt(this).applyRadiusColor(_dp(16), 0xFFB500F3));
		unlockButton.setTextColor(0xFFFFFFFF);
		mainButton.setTextColor(0xFFFFFFFF);
		profileButton.setTextColor(0xFFFFFFFF);
		_styleSwitchState(overlaySwitch);
		_styleSwitchState(crosshairSwitch);
		_styleSwitchState(contrastSwitch);
		_styleSwitchState(optionSwitch);
		_styleSwitchState(extraOptionSwitch);
		_styleSwitchState(toastSwitch);
		_styleSwitchState(dndSwitch);
		if (colorList.getAdapter() != null) {
			colorList.getAdapter().notifyDataSetChanged();
		}
		if (savedList.getAdapter() != null) {
			savedList.getAdapter().notifyDataSetChanged();
		}
	}

	/**
	 * Stores the language code, makes it current and applies it.
	 */
	public void setLanguage(String _code) {
		prefs.edit().putString("lang", _code).commit();
		language = _code;
		applyLanguage();
	}

	/**
	 * Applies language to the resources and rebuilds the screen in it. The intent's
	 * "currentLang" is updated first, because onCreate reads it before prefs "lang".
	 */
	public void applyLanguage() {
		getIntent().putExtra("currentLang", language);
		_setLocale();
		recreate();
	}

	/**
	 * Adds the crosshair window, at crosshairX.
	 */
	public void showCrosshair() {
		if (!crosshairShown) {
			crosshairParams.x = (int) crosshairX;
			windowManager.addView(crosshairView, crosshairParams);
			crosshairShown = true;
		}
	}

	public void hideCrosshair() {
		if (crosshairShown) {
			windowManager.removeView(crosshairView);
			crosshairShown = false;
		}
	}

	/**
	 * Selects crosshair style _style (1 to 7): outlines _image among the seven style images, puts
	 * its picture on the crosshair and stores "crhair" as "1" to "7".
	 */
	public void applyCrosshairStyle(ImageView _image, double _style) {
		crosshairStyle1.setBackgroundColor(Color.TRANSPARENT);
		crosshairStyle2.setBackgroundColor(Color.TRANSPARENT);
		crosshairStyle3.setBackgroundColor(Color.TRANSPARENT);
		crosshairStyle4.setBackgroundColor(Color.TRANSPARENT);
		crosshairStyle5.setBackgroundColor(Color.TRANSPARENT);
		crosshairStyle6.setBackgroundColor(Color.TRANSPARENT);
		crosshairStyle7.setBackgroundColor(Color.TRANSPARENT);
		_image.setBackground(new CornerShapeBuilderB(this).configure(_dp(8), _dp(2), 0xFFB500F3, 0));
		((ImageView) crosshairView.findViewById(R.id.crosshair)).setImageDrawable(_image.getDrawable().getConstantState().newDrawable());
		prefs.edit().putString("crhair", String.valueOf((long) _style)).commit();
	}

	/**
	 * Sets the crosshair image to _width x _height dp.
	 */
	public void resizeCrosshair(ImageView _image, double _width, double _height) {
		ViewGroup.LayoutParams lp = _image.getLayoutParams();
		lp.width = _dp((int) _width);
		lp.height = _dp((int) _height);
		_image.setLayoutParams(lp);
	}

	/**
	 * Sets the bubble to _width x _height dp.
	 */
	public void resizeBubble(RelativeLayout _bubble, double _width, double _height) {
		ViewGroup.LayoutParams lp = _bubble.getLayoutParams();
		lp.width = _dp((int) _width);
		lp.height = _dp((int) _height);
		_bubble.setLayoutParams(lp);
	}

	/**
	 * Records the chosen preset, 0 to 3, or 4 for a zoom without a preset, and stores it as
	 * "preset".
	 */
	public void selectPreset(double _preset) {
		presetLevel = _preset;
		prefs.edit().putString("preset", String.valueOf((long) _preset)).commit();
	}

	/**
	 * One of the eight fixed bubble colours: _swatch gets the selected outline, the others their
	 * plain fill, and the colour is stored as "cor" and drawn on the previews.
	 */
	public void applyColor(LinearLayout _swatch, double _index, String _color) {
		_paintSwatches();
		_swatch.setBackground(new CornerShapeBuilderC(this).configure(_dp(100), _dp(3), themeFlag.equals("true") ? Color.BLACK : Color.WHITE, Color.parseColor(_color)));
		bubbleColor = _color;
		prefs.edit().putString("cor", _color).commit();
		_refreshBubble();
	}

	/**
	 * The eight fixed colour swatches, unselected.
	 */
	private void _paintSwatches() {
		colorChoice1.setBackground(new RoundedFillDrawable1(this).configure(_dp(100), Color.parseColor("#ffffff")));
		colorChoice2.setBackground(new RoundedFillDrawable2(this).configure(_dp(100), Color.parseColor("#b500f3")));
		colorChoice3.setBackground(new RoundedFillDrawable3(this).configure(_dp(100), Color.parseColor("#2196f3")));
		colorChoice4.setBackground(new RoundedFillDrawable4(this).configure(_dp(100), Color.parseColor("#f44336")));
		colorChoice5.setBackground(new RoundedFillDrawable5(this).configure(_dp(100), Color.parseColor("#ffeb3b")));
		colorChoice6.setBackground(new RoundedFillDrawable6(this).configure(_dp(100), Color.parseColor("#4caf50")));
		colorChoice7.setBackground(new RoundedFillDrawable7(this).configure(_dp(100), Color.parseColor("#009688")));
		colorChoice8.setBackground(new RoundedFillDrawable8(this).configure(_dp(100), Color.parseColor("#ff9800")));
	}

	/**
	 * A colour from the colour list: paints _target with it, tints the crosshair, and makes it
	 * the selected colour of the list.
	 */
	public void applyColor(LinearLayout _target, String _color) {
		selectedColor = _color;
		_target.setBackground(new CornerShapeBuilderA(this).configure(_dp(100), Color.parseColor(_color)));
		((ImageView) crosshairView.findViewById(R.id.crosshair)).setColorFilter(Color.parseColor(_color), PorterDuff.Mode.MULTIPLY);
		prefs.edit().putString("cormira", _color).commit();
		if (colorList.getAdapter() != null) {
			colorList.getAdapter().notifyDataSetChanged();
		}
	}

	/**
	 * Applies saved theme _position of _items ({lista, tipo, cor}): its style and colour become
	 * the current ones and are stored, and the list is redrawn with it selected.
	 */
	public void applySavedTheme(int _position, ArrayList<HashMap<String, Object>> _items) {
		selectedList = _items.get(_position).get("lista").toString();
		bubbleColor = _items.get(_position).get("cor").toString();
		if (_items.get(_position).get("tipo").toString().equals("")) {
			selectedShape = "img4";
		} else {
			selectedShape = _items.get(_position).get("tipo").toString();
		}
		prefs.edit().putString("sh", selectedShape).commit();
		prefs.edit().putString("cor", bubbleColor).commit();
		_refreshBubble();
		savedList.getAdapter().notifyDataSetChanged();
		if (colorList.getAdapter() != null) {
			colorList.getAdapter().notifyDataSetChanged();
		}
	}

	/**
	 * Deletes saved theme _position, stores the list ("temas") and redraws it.
	 */
	public void removeSavedTheme(int _position) {
		savedThemes.remove(_position);
		prefs.edit().putString("temas", new Gson().toJson(savedThemes)).commit();
		savedList.getAdapter().notifyDataSetChanged();
	}

	public void applyActiveStyle(Switch _switch) {
		_switch.setThumbTintList(ColorStateList.valueOf(0xFFB500F3));
		_switch.setTrackTintList(ColorStateList.valueOf(0x80B500F3));
	}

	/**
	 * Off style on the light palette: dark thumb.
	 */
	public void applyDarkStyle(Switch _switch) {
		_switch.setThumbTintList(ColorStateList.valueOf(0xFF424242));
		_switch.setTrackTintList(ColorStateList.valueOf(0xFFBDBDBD));
	}

	/**
	 * Off style on the dark palette: light thumb.
	 */
	public void applyLightStyle(Switch _switch) {
		_switch.setThumbTintList(ColorStateList.valueOf(0xFFFFFFFF));
		_switch.setTrackTintList(ColorStateList.valueOf(0xFF616161));
	}

	/**
	 * Stores whether the floating panel is on ("flutuante" "true" or "false").
	 */
	public void setOverlayEnabled(boolean _on) {
		overlayOn = _on;
		prefs.edit().putString("flutuante", _on ? "true" : "false").commit();
	}

	/**
	 * Shows the floating panel window while it is on, or updates it when it is already shown.
	 * Once the window is there, toggleButton switches its mode (FloatingToggleListener).
	 */
	public void refreshOverlay() {
		if (overlayOn) {
			if (overlayShown) {
				windowManager.updateViewLayout(overlayView, overlayParams);
			} else {
				windowManager.addView(overlayView, overlayParams);
				overlayShown = true;
				toggleButton.setOnClickListener(new FloatingToggleListener(this));
			}
		}
	}

	/**
	 * Removes the panel window once it is off (toggleButton has no window to switch then), and
	 * rereads the palette flag from prefs "theme".
	 */
	public void refreshState() {
		if (!overlayOn && overlayShown) {
			windowManager.removeView(overlayView);
			overlayShown = false;
			toggleButton.setOnClickListener(null);
		}
		themeFlag = prefs.getString("theme", "").equals("true") ? "true" : "false";
	}

	/**
	 * Puts the crosshair back at x = _position and, when _save is true, stores that position.
	 */
	public void reset(double _position, boolean _save) {
		crosshairX = _position;
		crosshairParams.x = (int) crosshairX;
		if (crosshairShown) {
			windowManager.updateViewLayout(crosshairView, crosshairParams);
		}
		((TextView) menuView.findViewById(R.id.sInt)).setText(String.valueOf(crosshairX));
		if (_save) {
			prefs.edit().putString("p_crosshair", String.valueOf(crosshairX)).commit();
		}
	}

	/**
	 * The screen's main action: the same as a tap on mainButton.
	 */
	public void handleAction() {
		mainButton.performClick();
	}

	/**
	 * Opens a section of the screen by name. "appuser" is the user's profile sheet.
	 */
	public void openTab(String _tab, boolean _open) {
		if (_open && _tab.equals("appuser")) {
			profileButton.performClick();
		}
	}

	public void loadRewardedAd() {
		RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedLoadCallback(this));
	}

	/**
	 * Shows the app-open ad that AppOpenLoadCallback has just stored, unless a full-screen ad is
	 * already up.
	 */
	public void onAppOpenAdLoaded() {
		appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
		if (!fullScreenAdShowing) {
			appOpenAd.show(this);
		}
	}

	/**
	 * The interstitial has been shown once, so OverlayPermissionSwitchListener doesn't show it
	 * again.
	 */
	public void onInterstitialShown() {
		infoShown = true;
	}

	/**
	 * Tells the user that remoteVersion is out; its button opens the app's store page.
	 */
	public void onUpdateAvailable() {
		new MaterialAlertDialogBuilder(this)
				.setTitle(getString(R.string.atualizacao))
				.setIcon(R.drawable.chart_success)
				.setMessage(getString(R.string.versao) + " " + remoteVersion + " " + getString(R.string.disponivel))
				.setPositiveButton(getString(R.string.atualizar), new UpdatePositiveListener(this))
				.create()
				.show();
	}

	/**
	 * The one-time products the user owns.
	 */
	public void queryPurchases() {
		_queryPurchases(BillingClient.ProductType.INAPP);
	}

	/**
	 * The subscriptions the user holds.
	 */
	public void querySubscriptions() {
		_queryPurchases(BillingClient.ProductType.SUBS);
	}

	/**
	 * Asks for the purchases of _productType; the answer goes to _applyPurchases.
	 */
	private void _queryPurchases(String _productType) {
		billingClient.queryPurchasesAsync(_productType, new PurchasesResponseListener() {
			@Override
			public void onQueryPurchasesResponse(BillingResult _result, java.util.List<Purchase> _purchases) {
				_applyPurchases(_result, _purchases);
			}
		});
	}

	/**
	 * The code names no product and starts no purchase flow, so there are no product details to
	 * ask for.
	 */
	public void queryProductDetails() {
	}

	/**
	 * Only a purchase in the PURCHASED state makes isPro true; an empty or failed answer leaves
	 * it as it is.
	 */
	private void _applyPurchases(BillingResult _result, java.util.List<Purchase> _purchases) {
		if (_result.getResponseCode() == BillingClient.BillingResponseCode.OK && _purchases != null) {
			for (Purchase _purchase : _purchases) {
				if (_purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
					isPro = true;
				}
			}
		}
	}

	/**
	 * Marks the start of a ping request.
	 */
	public void startPingCounter() {
		pingStart = System.currentTimeMillis();
	}

	/**
	 * Stores the time since startPingCounter in pingMillis.
	 */
	public void stopPingCounter() {
		pingMillis = System.currentTimeMillis() - pingStart;
	}

	/**
	 * Order matters: prefs and the language come before setContentView, so the layout's strings
	 * load in that language; the init methods need the views of initViews.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = getSharedPreferences("sh", Activity.MODE_PRIVATE);
		dbPrefs = getSharedPreferences("savedb", Activity.MODE_PRIVATE);
		// The splash passes "currentLang"; the login start does not, so it falls back the way
		// MainHomeRunnable does.
		if (getIntent().getStringExtra("currentLang") != null && !getIntent().getStringExtra("currentLang").equals("")) {
			language = getIntent().getStringExtra("currentLang");
		} else if (!prefs.getString("lang", "").equals("")) {
			language = prefs.getString("lang", "");
		} else {
			language = Locale.getDefault().getLanguage();
		}
		_setLocale();
		setContentView(R.layout.home);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
		initOverlay();
		initNetwork();
		initAds();
	}

	@Override
	public void onBackPressed() {
		exitDialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		hideCrosshair();
		if (overlayShown) {
			windowManager.removeView(overlayView);
			overlayShown = false;
		}
	}
}
