package com.braridor.flutuante;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;

public class HeadtrickingActivity extends AppCompatActivity {

   private FloatingActionButton fabOpenGame;
   private LinearLayout layoutTop;
   private LinearLayout layoutBottom;
   private ImageView iconBack;
   private ImageView iconSettings;
   private TextView textTitle;
   private LinearLayout layoutInfo;
   private TextView labelTitle;
   private LinearLayout layoutSwitchRow;
   private LinearLayout layoutStatus;
   private LinearLayout layoutLoading;
   private ImageView iconStatus;
   private LinearLayout layoutDetail;
   private ImageView iconDetail;
   private LinearLayout layoutAction;
   private TextView textBrand;
   private TextView textModel;
   private TextView textVersionLabel;
   private TextView textAndroidVersion;
   private LinearLayout buttonOpenBg;
   SeekBar seekBar;
   private LinearLayout buttonOpenSecond;
   private ImageView iconLeft;
   private ImageView iconRight;
   private TextView textHeading;
   private LinearLayout layoutExtra;
   private LinearLayout layoutContent;
   private LinearLayout layoutHeader;
   private LinearLayout layoutFooter;
   private ImageView iconFirst;
   private Switch switchFirst;
   private ImageView iconSecond;
   private Switch switchSecond;
   private ImageView iconThird;
   private Switch switchThird;
   private ImageView iconFourth;
   private Switch switchFourth;
   private TextView labelFirst;
   private TextView labelSecond;
   private SharedPreferences prefsDevice;
   private SharedPreferences prefsSave;
   private SharedPreferences prefsDb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.headtricking);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		fabOpenGame = findViewById(R.id.fab_open_game);
		layoutTop = findViewById(R.id.layout_panel);
		layoutBottom = findViewById(R.id.layout_bottom);
		iconBack = findViewById(R.id.imgErro);
		iconSettings = findViewById(R.id.icon_settings);
		textTitle = findViewById(R.id.txt_dialog);
		layoutInfo = findViewById(R.id.layout_info);
		labelTitle = findViewById(R.id.label_title);
		layoutSwitchRow = findViewById(R.id.layout_switch_row);
		layoutStatus = findViewById(R.id.layout_status);
		layoutLoading = findViewById(R.id.layout_loading);
		iconStatus = findViewById(R.id.icon_status);
		layoutDetail = findViewById(R.id.layout_detail);
		iconDetail = findViewById(R.id.icon_detail);
		layoutAction = findViewById(R.id.layout_action);
		textBrand = findViewById(R.id.text_brand);
		textModel = findViewById(R.id.text_model);
		textVersionLabel = findViewById(R.id.text_version_label);
		textAndroidVersion = findViewById(R.id.text_android_version);
		buttonOpenBg = findViewById(R.id.button_open_bg);
		seekBar = findViewById(R.id.seekbar);
		buttonOpenSecond = findViewById(R.id.button_open_second);
		iconLeft = findViewById(R.id.icon_left);
		iconRight = findViewById(R.id.icon_right);
		textHeading = findViewById(R.id.text_heading);
		layoutExtra = findViewById(R.id.layout_extra);
		layoutContent = findViewById(R.id.layout_content);
		layoutHeader = findViewById(R.id.layout_header);
		layoutFooter = findViewById(R.id.layout_footer);
		iconFirst = findViewById(R.id.icon_first);
		switchFirst = findViewById(R.id.switch_first);
		iconSecond = findViewById(R.id.icon_second);
		switchSecond = findViewById(R.id.switch_second);
		iconThird = findViewById(R.id.icon_third);
		switchThird = findViewById(R.id.switch_third);
		iconFourth = findViewById(R.id.icon_fourth);
		switchFourth = findViewById(R.id.switch_fourth);
		labelFirst = findViewById(R.id.label_first);
		labelSecond = findViewById(R.id.label_second);
		prefsDevice = getSharedPreferences("dispositivo", Activity.MODE_PRIVATE);
		prefsSave = getSharedPreferences("save", Activity.MODE_PRIVATE);
		prefsDb = getSharedPreferences("savedb", Activity.MODE_PRIVATE);
		
		iconBack.setOnClickListener(new ExitClickListener(this));
		
		buttonOpenBg.setOnClickListener(new ProgressDecrementListener(this));
		
		buttonOpenSecond.setOnClickListener(new ProgressIncrementListener(this));
		
		switchFirst.setOnCheckedChangeListener(new AimLockToggleListener(this));
		
		switchSecond.setOnCheckedChangeListener(new NoRecoilToggleListener(this));
		
		switchThird.setOnCheckedChangeListener(new LockFovToggleListener(this));
		
		switchFourth.setOnCheckedChangeListener(new LockPrecisionToggleListener(this));
		
		fabOpenGame.setOnClickListener(new FreeFireLauncherListener(this));
	}
	
	private void initializeLogic() {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.parseColor("#FF00FF01"));
		buttonOpenBg.setBackground(new RoundedSwatchDrawable(this).setRadiusAndColor((int) com.braridor.flutuante.AppUtils.dpToPx(getApplicationContext(),60), 0xff00ff01));
		buttonOpenSecond.setBackground(new HeadtrickingRoundedDrawable(this).setRadiusAndColor((int) com.braridor.flutuante.AppUtils.dpToPx(getApplicationContext(),60), 0xff00ff01));
		textBrand.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratregular.ttf"), Typeface.NORMAL);
		textModel.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratmedium.ttf"), Typeface.NORMAL);
		textModel.setText(Build.MANUFACTURER.concat(" ".concat(android.os.Build.MODEL)));
		labelTitle.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratmedium.ttf"), Typeface.NORMAL);
		textHeading.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratmedium.ttf"), Typeface.NORMAL);
		switchFirst.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratmedium.ttf"), Typeface.NORMAL);
		switchSecond.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratmedium.ttf"), Typeface.NORMAL);
		switchThird.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratmedium.ttf"), Typeface.NORMAL);
		switchFourth.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratmedium.ttf"), Typeface.NORMAL);
		labelFirst.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratregular.ttf"), Typeface.NORMAL);
		labelSecond.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratregular.ttf"), Typeface.NORMAL);
		textTitle.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratregular.ttf"), Typeface.NORMAL);
		seekBar.setEnabled(false);
		layoutLoading.setVisibility(View.GONE);
		layoutContent.setVisibility(View.VISIBLE);
      if (!prefsSave.getString("tap", "").equals("true")) {
			showTapTarget(fabOpenGame, "Observação:", "Após ativar as funções do Headtracking, clique neste botão para abrir o jogo (ou deixe o app em segundo plano)", "#ff00ff01");
			prefsSave.edit().putString("tap", "true").commit();
		}
		textVersionLabel.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratregular.ttf"), Typeface.NORMAL);
		textAndroidVersion.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/montserratmedium.ttf"), Typeface.NORMAL);
		textAndroidVersion.setText(android.os.Build.VERSION.RELEASE);
		if (prefsDb.getString("print", "").equals("true")) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		}
		iconRight.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
		iconLeft.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
		iconLeft.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

}

	public void onStatusChanged(String _status) {
	}
	@Deprecated
	public void showToast(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	double elapsedValue = 0;
	Intent launchIntent = new Intent();
	
	public void showTapTarget(View _view, String _title, String _descript, String _color) {
		HighlightOverlay.showFor(this, TapTargetBuilder.forView(_view, _title, _descript)
		           .outerCircleColor(Color.parseColor(_color))
		           .outerCircleAlpha(0.96f)
		           .targetCircleColor(Color.parseColor("#000000"))
		           .titleTextSize(25)
		           .titleTextColor(Color.parseColor("#000000"))
		           .descriptionTextSize(18)
		           .descriptionTextColor(android.R.color.black)
		           .textColor(Color.parseColor("#000000"))
		           .textTypeface(Typeface.SANS_SERIF)
		           .dimColor(android.R.color.black)
		           .drawShadow(true)
		           .cancelable(true)
		           .tintTarget(true)
		           .transparentTarget(true)
		           .targetRadius(60), new HeadtrickingSetupItem(this));
	}

}
