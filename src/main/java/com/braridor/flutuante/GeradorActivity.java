/*
 * Sets up a generator screen of option checkboxes, progress rows, a quality seek bar and a
 * generate button. onCreate inflates fragment_image, initViews binds views, opens the "savedb"
 * preferences and attaches one listener per checkbox plus a click listener on the generate button,
 * then setupUi styles the window. setupUi dims the footer block to half opacity, disables the
 * generate button and seek bar, and turns on FLAG_SECURE when the print value is "true". Fonts go
 * through setFontName, which walks the whole view tree with applyFont.
 */
package com.braridor.flutuante;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

public class GeradorActivity extends AppCompatActivity {

    private LinearLayout headerLayout;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;
    private ImageView backButton;
    private ImageView infoButton;
    private TextView titleLabel;
    private LinearLayout optionRow;
    LinearLayout printLayout;
    CheckBox firstCheckBox;
    CheckBox secondCheckBox;
    CheckBox thirdCheckBox;
    CheckBox fourthCheckBox;
    private LinearLayout firstRow;
    private LinearLayout secondRow;
    private LinearLayout thirdRow;
    private LinearLayout fourthRow;
    private LinearLayout fifthRow;
    private LinearLayout sixthRow;
    private LinearLayout seventhRow;
    LinearLayout eighthRow;
    private LinearLayout ninthRow;
    private ImageView backImage;
    private TextView backLabel;
    TextView generateButton;
    private ImageView shareImage;
    ProgressBar firstProgress;
    TextView firstProgressLabel;
    private ImageView secondImage;
    ProgressBar secondProgress;
    TextView secondProgressLabel;
    private ImageView thirdImage;
    ProgressBar thirdProgress;
    TextView thirdProgressLabel;
    private ImageView fourthImage;
    ProgressBar fourthProgress;
    TextView fourthProgressLabel;
    private ImageView fifthImage;
    ProgressBar fifthProgress;
    TextView fifthProgressLabel;
    private ImageView logoImage;
    private TextView titleText;
    TextView descriptionText;
    private TextView subtitleText;
    TextView hintText;
    private TextView generateLabel;
    SeekBar qualitySeekBar;
    private LinearLayout optionsLayout;
    private TextView firstOptionText;
    private TextView secondOptionText;
    private TextView thirdOptionText;

    /**
     * Holds the "print" switch read by setupUi.
     */
    private SharedPreferences dbPrefs;

    /**
     * Asset path read by applyFont and set by setFontName.
     */
    private String fontPath = "";
    private String fontName = "";

    /**
     * Needs initViews to have run first, since it reads the bound views and dbPrefs.
     */
    private void setupUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.parseColor("#FF00FF01"));
        generateButton.setBackground(new GeradorRoundedDrawable(this)
                .setRadiusAndColor(60, 0xFF00FF01));
        // Gives every TextView gilroy_regular first; the gilroy_medium calls after it then
        // override that font on the chosen labels, so swapping the order would leave them regular.
        setFontName("gilroy_regular");
        backLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
        generateButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
        subtitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
        generateLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
        // The dimmed footer, disabled generate button and disabled seek bar form the starting
        // state of the screen.
        printLayout.setAlpha(0.5f);
        generateButton.setEnabled(false);
        qualitySeekBar.setEnabled(false);
        // Only the exact string "true" sets FLAG_SECURE, which keeps screenshots and screen
        // recordings of this window from capturing its content; an unset value leaves the flag
        // off.
        if (dbPrefs.getString("print", "").equals("true")) {
            getWindow()
                    .setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE,
                            android.view.WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Walks the view tree depth first: a ViewGroup only recurses into its children, and a leaf
     * TextView gets the font. The Typeface is loaded before the type checks, so a missing asset
     * fails on the root call, shows one toast and styles no view.
     */
    private void applyFont(Context _context, View _view) {
        try {

            Typeface customFont = Typeface.createFromAsset(getAssets(), fontPath);
            if (_view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) _view;
                int i = 0;
                while (i < vg.getChildCount()) {
                    View child = vg.getChildAt(i);
                    applyFont(_context, child);
                    i++;
                }
                return;
            }
            if (_view instanceof TextView) {
                ((TextView) _view).setTypeface(customFont);

            } else if (_view instanceof EditText) {
                ((EditText) _view).setTypeface(customFont);

            } else if (_view instanceof Button) {
                ((Button) _view).setTypeface(customFont);
            }

        } catch (Exception e) {

            AppUtils.showToast(getApplicationContext(), "Error Loading Font");
        }
    }

    /**
     * Must follow setContentView(R.layout.fragment_image); a missing id leaves a field null, and
     * the listener calls below then throw NullPointerException.
     */
    private void initViews(Bundle savedInstanceState) {
        headerLayout = findViewById(R.id.lr_header);
        secondLayout = findViewById(R.id.lr_body);
        thirdLayout = findViewById(R.id.lr_footer);

        backButton = findViewById(R.id.btn_footer_back);
        infoButton = findViewById(R.id.btn_about);
        titleLabel = findViewById(R.id.tv_options);
        optionRow = findViewById(R.id.lr_btm);
        printLayout = findViewById(R.id.lr_footer_add);

        firstCheckBox = findViewById(R.id.cb_op1);
        secondCheckBox = findViewById(R.id.cb_op2);
        thirdCheckBox = findViewById(R.id.cb_op3);
        fourthCheckBox = findViewById(R.id.cb_op4);
        firstRow = findViewById(R.id.lr_col01);
        secondRow = findViewById(R.id.lr_col02);
        thirdRow = findViewById(R.id.lr_col03);
        fourthRow = findViewById(R.id.lr_col04);
        fifthRow = findViewById(R.id.lr_col05);
        sixthRow = findViewById(R.id.lr_col06);
        seventhRow = findViewById(R.id.lr_col07);
        eighthRow = findViewById(R.id.lr_col08);
        ninthRow = findViewById(R.id.lr_col09);
        backImage = findViewById(R.id.iv_back);
        backLabel = findViewById(R.id.tv_back);
        generateButton = findViewById(R.id.cv_generate);
        shareImage = findViewById(R.id.iv_share);
        firstProgress = findViewById(R.id.pb_progress_col01);
        firstProgressLabel = findViewById(R.id.tv_progress_col01);
        secondImage = findViewById(R.id.iv_generate_col03);
        secondProgress = findViewById(R.id.pb_progress_col02);
        secondProgressLabel = findViewById(R.id.tv_progress_col02);
        thirdImage = findViewById(R.id.iv_generate_col05);
        thirdProgress = findViewById(R.id.pb_progress_col03);
        thirdProgressLabel = findViewById(R.id.tv_progress_col03);
        fourthImage = findViewById(R.id.iv_generate_col06);
        fourthProgress = findViewById(R.id.pb_progress_col04);
        fourthProgressLabel = findViewById(R.id.tv_progress_col04);
        fifthImage = findViewById(R.id.iv_generate_col07);
        fifthProgress = findViewById(R.id.pb_progress_col05);
        fifthProgressLabel = findViewById(R.id.tv_progress_col05);
        logoImage = findViewById(R.id.iv_logo);
        titleText = findViewById(R.id.tv_title);
        descriptionText = findViewById(R.id.tv_description);
        subtitleText = findViewById(R.id.tv_main);
        hintText = findViewById(R.id.tv_desc);
        generateLabel = findViewById(R.id.tv_unit);
        qualitySeekBar = findViewById(R.id.sb_quality);
        optionsLayout = findViewById(R.id.lr_options);
        firstOptionText = findViewById(R.id.tv_op1);
        secondOptionText = findViewById(R.id.tv_op2);
        thirdOptionText = findViewById(R.id.tv_op3);

        // The same "savedb" file that DpiActivity opens, so both screens read one store.
        dbPrefs = getSharedPreferences("savedb", Activity.MODE_PRIVATE);

        // Each checkbox gets its own listener class, each built with this activity so it can reach
        // its package-private views such as the progress bars and labels.
        backButton.setOnClickListener(new GeradorCloseClickListener(this));
        firstCheckBox.setOnCheckedChangeListener(new GeradorToggleListener(this));
        secondCheckBox.setOnCheckedChangeListener(new Duration600ToggleListener(this));
        thirdCheckBox.setOnCheckedChangeListener(new Duration600AltToggleListener(this));
        fourthCheckBox.setOnCheckedChangeListener(new Duration1000ToggleListener(this));
        // setupUi disables the generate button, and a disabled view does not deliver clicks, so
        // this listener fires only once something enables the button.
        generateButton.setOnClickListener(new RandomizeStatsClickListener(this));
    }

    /**
     * Builds the asset path, so "gilroy_regular" becomes "fonts/gilroy_regular.ttf", then applies
     * it once to the decor view so every TextView already in the window gets it; views added later
     * are not covered.
     */
    public void setFontName(String _fontName) {
        fontPath = "fonts/".concat(_fontName.concat(".ttf"));
        applyFont(GeradorActivity.this, getWindow().getDecorView());
    }

    /**
     * setupUi runs last because it reads the views and dbPrefs set in initViews; Firebase and ads
     * are initialized in between.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_image);
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        setupUi();
    }
}
