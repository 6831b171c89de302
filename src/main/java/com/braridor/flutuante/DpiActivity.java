/*
 * Shows a screen comparing display width, height and a derived ratio for the current or a saved
 * device, with a pager and a phone list loaded over HTTP. onCreate inflates the layout, initViews
 * binds views, opens the "sh" and "savedb" preferences and attaches listener objects, and
 * setupScreen then fills values, sizes a preview box, builds the pager, starts the phones.json
 * request and applies colors. The "sh" preferences are the shared state: largura, altura and cell
 * describe a saved device, url is the request base and theme picks the palette. Many fields are
 * package-private, so the listener and callback classes given this activity can reach them.
 */
package com.braridor.flutuante;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class DpiActivity extends AppCompatActivity {

    // Views do layout principal
    private LinearLayout headerLayout;
    private LinearLayout mainLayout;
    private LinearLayout toolbarLayout;
    private ImageView backButton;
    private ImageView infoButton;
    private TextView unitLabel;
    private LinearLayout pagerContainer;
    LinearLayout firstTabContainer;
    LinearLayout secondTabContainer;
    ListView phoneListView;
    private TextView subtitleText;
    EditText widthInput;
    private RelativeLayout adLayout;
    TextView deviceNameText;
    TextView dpiText;
    LinearLayout sizeContainer;
    private LinearLayout sizeRow;
    LinearLayout previewLayout;
    private EditText diagonalInput;
    private LinearLayout inputRow;
    private LinearLayout inputRowSecond;
    private TextView labelText;
    EditText heightInput;
    private LinearLayout dpiPanel;
    ImageView resetButton;
    TextView dpiValueText;
    ImageView actionButton;

    // Medições e dados comuns
    private double measuredSize = 0.0;
    /**
     * One HashMap per phone row; this class only creates it, empty.
     */
    ArrayList<HashMap<String, Object>> phoneList = new ArrayList<>();

    // Preferências e utilitários
    private ApiRequest httpClient;
    private ApiCallback phonesCallback;
    private SharedPreferences dbPrefs;
    SharedPreferences prefs;
    private Calendar calendar = Calendar.getInstance();
    private Intent intent = new Intent();

    // ViewPager usado para exibição do conteúdo das guias
    ViewPager pager;
    TabLayout tabs;

    /**
     * Must run after setContentView, because every findViewById here reads the inflated
     * fragment_dpi layout; a missing id leaves a field null, and the listener calls below then
     * throw NullPointerException.
     */
    private void initViews(Bundle savedInstanceState) {
        headerLayout = findViewById(R.id.header);
        mainLayout = findViewById(R.id.main);
        toolbarLayout = findViewById(R.id.toolbar);

        backButton = findViewById(R.id.back_btn);
        infoButton = findViewById(R.id.info_btn);
        unitLabel = findViewById(R.id.tv_unit_label);
        pagerContainer = findViewById(R.id.pager_host);

        firstTabContainer = findViewById(R.id.real_content);
        secondTabContainer = findViewById(R.id.rl_suggested);
        phoneListView = findViewById(R.id.suggestedList);

        subtitleText = findViewById(R.id.tv_subtitle);
        widthInput = findViewById(R.id.et_width);

        adLayout = findViewById(R.id.context_parent);
        deviceNameText = findViewById(R.id.tv_devicename);
        dpiText = findViewById(R.id.tv_dpi);
        sizeContainer = findViewById(R.id.sh1);

        sizeRow = findViewById(R.id.real_size_layout);
        previewLayout = findViewById(R.id.preview);

        diagonalInput = findViewById(R.id.et_lenght);
        inputRow = findViewById(R.id.lr_col09);
        inputRowSecond = findViewById(R.id.tabBg);
        labelText = findViewById(R.id.tv_unit);
        heightInput = findViewById(R.id.et_height);

        dpiPanel = findViewById(R.id.sh);
        resetButton = findViewById(R.id.btn_reset);
        dpiValueText = findViewById(R.id.tv_dpi_value);
        actionButton = findViewById(R.id.action_btn);

        httpClient = new ApiRequest(this);
        // The "sh" file supplies every setting setupScreen reads (altura, largura, cell, url,
        // theme); MODE_PRIVATE keeps it to this app.
        prefs = getSharedPreferences("sh", Activity.MODE_PRIVATE);
        dbPrefs = getSharedPreferences("savedb", Activity.MODE_PRIVATE);

        // Registros de clique
        backButton.setOnClickListener(new DpiFinishClickListener(this));
        phoneListView.setOnItemClickListener(new DeviceItemClickListener(this));
        widthInput.addTextChangedListener(new DpiWidthTextWatcher(this));
        heightInput.addTextChangedListener(new DpiHeightTextWatcher(this));
        resetButton.setOnClickListener(new DpiTabZeroClickListener(this));
        actionButton.setOnClickListener(new DpiTabOneClickListener(this));

        // Created here so it already exists when setupScreen passes it to httpClient.send.
        phonesCallback = new DeviceListLoadCallback(this);
    }

    /**
     * Fills the screen from either the live display or the saved device, then styles views and
     * starts the phone-list request; relies on initViews having bound every view and opened prefs.
     */
    private void setupScreen() {
        // An empty altura means no device is saved, so hints, preview size and ratio come from the
        // current display through AppUtils.
        if (prefs.getString("altura", "").equals("")) {
            widthInput.setHint("Ex. " + String.valueOf((long) AppUtils.screenWidth(getApplicationContext())));
            heightInput.setHint("Ex. " + String.valueOf((long) AppUtils.screenHeight(getApplicationContext())));
            // The preview box is scaled to a third of the size in each direction, width first and
            // then height, each in its own 400 ms animation.
            animateSize(previewLayout, false, AppUtils.screenWidth(getApplicationContext()) / 3,
                    400);
            animateSize(previewLayout, true, AppUtils.screenHeight(getApplicationContext()) / 3,
                    400);
            deviceNameText.setText(android.os.Build.MANUFACTURER.concat(" ".concat(android.os.Build.MODEL)));
            // The text is height divided by width: a 2400 by 1080 display shows
            // "2.2222222222222223 DPI".
            dpiText.setText(String.valueOf((double) AppUtils.screenHeight(getApplicationContext())
                    / AppUtils.screenWidth(getApplicationContext())).concat(" DPI"));
        } else {
            // Saved-device branch: largura must hold a number too, because Double.parseDouble
            // throws NumberFormatException on an empty or non-numeric string.
            widthInput.setHint("Ex. " + prefs.getString("largura", ""));
            heightInput.setHint("Ex. " + prefs.getString("altura", ""));
            animateSize(previewLayout, false, Double.parseDouble(prefs.getString("largura", "")) / 3, 400);
            animateSize(previewLayout, true, Double.parseDouble(prefs.getString("altura", "")) / 3, 400);
            dpiText.setVisibility(View.VISIBLE);
            // The cast to long drops any fraction, so a stored "1080.5" shows as 1080 while the
            // hint keeps the raw string; setText here also fires the text watchers attached in
            // initViews.
            widthInput.setText(String.valueOf((long) Double.parseDouble(prefs.getString("largura", ""))));
            heightInput.setText(String.valueOf((long) Double.parseDouble(prefs.getString("altura", ""))));
            deviceNameText.setText(prefs.getString("cell", ""));

            // Same ratio as the live branch, from the saved strings: largura "1080" and altura
            // "2400" give "2.2222222222222223 DPI".
            dpiText.setText((String.valueOf(Double.parseDouble(prefs.getString("altura", ""))
                    / Double.parseDouble(prefs.getString("largura", "")))).concat(" DPI"));
        }

        // Typeface.createFromAsset throws a RuntimeException if the named font asset is missing,
        // which would abort onCreate.
        dpiValueText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_bold.ttf"), Typeface.NORMAL);
        subtitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
        widthInput.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_regular.ttf"), Typeface.NORMAL);
        labelText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
        heightInput.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_regular.ttf"), Typeface.NORMAL);
        dpiText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_regular.ttf"), Typeface.NORMAL);

        setupPager();

        phoneListView.setVerticalScrollBarEnabled(false);
        phoneListView.setHorizontalScrollBarEnabled(false);

        // The address is the "url" pref with "phones.json" appended and no separator added, so the
        // stored base must end with '/'. The reply is handled by the DeviceListLoadCallback built
        // in initViews.
        httpClient.send("GET", prefs.getString("url", "").concat("phones.json"), "", phonesCallback);
        // Corner radii are given in dp and converted with AppUtils.dpToPx, so they scale with
        // screen density: 10 dp for the preview, 60 dp for both buttons.
        previewLayout
                .setBackground(new DpiRoundedBackground(this).withCornerAndColor(
                        (int) AppUtils.dpToPx(getApplicationContext(),
                                10),
                        0xFF00FF01));
        resetButton.setBackground(new DpiRoundedBackgroundAlt(this).withCornerAndColor(
                (int) AppUtils.dpToPx(getApplicationContext(), 60), 0xFFB500F3));
        actionButton
                .setBackground(new DpiRoundedBackgroundSecond(this).withCornerAndColor(
                        (int) AppUtils.dpToPx(getApplicationContext(),
                                60),
                        0xFFB500F3));
        // INVISIBLE rather than GONE hides the reset button but keeps its space in the layout.
        resetButton.setVisibility(View.INVISIBLE);
        unitLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_regular.ttf"), Typeface.NORMAL);
        deviceNameText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_regular.ttf"), Typeface.NORMAL);

        // The light-status-bar flag draws dark status icons over the purple bar color set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.parseColor("#FFB500F3"));

        // Only a theme value of exactly "true" selects the light palette (applyTheme(false)); any
        // other value, unset included, gives the dark one.
        if (prefs.getString("theme", "").equals("true")) {
            applyTheme(false);
        } else {
            applyTheme(true);
        }
    }

    /**
     * Reads the size from the last measure pass, so before the view is laid out it stores 0.
     */
    public void _getHeight(final View _v) {
        measuredSize = 0;
        measuredSize = _v.getMeasuredHeight();
    }

    public void _getWidth(final View _v) {
        measuredSize = 0;
        measuredSize = _v.getMeasuredWidth();
    }

    /**
     * Creates the ViewPager in code, full width and as tall as its content, and appends it to
     * pagerContainer; each call adds another pager.
     */
    public void setupPager() {

        pager = new ViewPager(this);
        pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        DpiPagerAdapter pagerAdapter = new DpiPagerAdapter(this);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        // The page-change listener gets this activity, so page changes can act on its views.
        pager.addOnPageChangeListener(new DpiPageChangeListener(this));

        pagerContainer.addView(pager);

        tabs = new TabLayout(this);
        tabs.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    /**
     * Animates one dimension of _view from its current measured size to _size: _ey true animates
     * height, false width. _size and _duration are cast to int, so 800.9 becomes 800 px and 400.0
     * becomes 400 ms. Before the first layout pass the measured size is 0, so calls made during
     * onCreate start from zero.
     */
    public void animateSize(final View _view, final boolean _ey, final double _size, final double _duration) {
        ValueAnimator layoutAnimator;

        if (_ey) {
            layoutAnimator = ValueAnimator.ofInt(_view.getMeasuredHeight(), (int) _size);
            layoutAnimator.addUpdateListener(new DpiHeightAnimatorListener(this, _view, _size));
            layoutAnimator.setDuration((int) _duration);
            layoutAnimator.setInterpolator(new DecelerateInterpolator());
        } else {

            layoutAnimator = ValueAnimator.ofInt(_view.getMeasuredWidth(), (int) _size);
            layoutAnimator.addUpdateListener(new DpiWidthAnimatorListener(this, _view, _size));
            layoutAnimator.setDuration((int) _duration);
            layoutAnimator.setInterpolator(new DecelerateInterpolator());
        }
        layoutAnimator.start();
    }

    /**
     * _ty true applies the dark palette (near-black background, white text, white input
     * underlines); false applies the light one with black text. SRC_ATOP tints each EditText
     * background drawable with the chosen color.
     */
    public void applyTheme(boolean _ty) {
        if (_ty) {
            mainLayout.setBackgroundColor(0xFF151515);
            toolbarLayout.setBackgroundColor(0xFF252525);
            dpiValueText.setTextColor(0xFFFFFFFF);
            subtitleText.setTextColor(0xFFFFFFFF);
            labelText.setTextColor(0xFFFFFFFF);
            deviceNameText.setTextColor(0xFFFFFFFF);
            dpiText.setTextColor(0xFFFFFFFF);
            widthInput.setTextColor(0xFFFFFFFF);
            heightInput.setTextColor(0xFFFFFFFF);
            widthInput.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            heightInput.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        } else {
            mainLayout.setBackgroundColor(0xFFF1F2F9);
            toolbarLayout.setBackgroundColor(0xFFFFFFFF);
            dpiValueText.setTextColor(0xFF000000);
            subtitleText.setTextColor(0xFF000000);
            labelText.setTextColor(0xFF000000);
            deviceNameText.setTextColor(0xFF000000);
            dpiText.setTextColor(0xFF000000);
            widthInput.setTextColor(0xFF000000);
            heightInput.setTextColor(0xFF000000);
            widthInput.getBackground().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
            heightInput.getBackground().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Order matters: the layout must be inflated before initViews binds views, and initViews must
     * open prefs and create the callback before setupScreen uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_dpi);
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        setupScreen();
    }
}
