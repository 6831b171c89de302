/*
 * Runs a chat screen that asks the user questions and answers with a randomly generated settings
 * message. onCreate inflates the layout and calls initialize to bind views and listeners. It then
 * calls initializeLogic, which parses embedded device and mouse lists, styles the screen, posts
 * the first bot row and starts ad and network loading. Each answer goes through handleOption,
 * which records it in _choices, writes it into messageInput and clicks the send button, so the
 * send listener handles it like typed text. addMessage appends or rewrites rows in messages, the
 * list the chat adapter shows, and schedules follow-up tasks on the shared timer.
 * computeSensitivity reads _choices and overwrites the row at _index with the final result.
 */
package com.braridor.flutuante;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Chat screen that collects the user's answers into _choices and turns them into a randomly
 * generated settings message appended to messages.
 */
public class BotActivity extends AppCompatActivity {

    private LinearLayout rootLayout;
    WebView webView;
    private LinearLayout topLayout;
    private LinearLayout bannerLayout;
    ListView chatList;
    private LinearLayout hiddenLayout;
    private LinearLayout actionLayout;
    private LinearLayout bottomLayout;
    private LinearLayout middleLayout;
    private ImageView iconImage;
    private LinearLayout inputLayout;
    private TextView titleText;
    private TextView actionText;
    /**
     * messageInput holds what the user types, and it is also where handleOption writes an option
     * before it clicks send.
     */
    EditText messageInput;
    private ImageView sendButton;

    /**
     * Preferences file "shared"; store below opens a separate file "sh", and _applyStyle reads the
     * theme key from store, not from this one.
     */
    SharedPreferences sharedPreferences;

    /**
     * Reassigned each time addMessage schedules a one-shot task, so it refers only to the latest
     * of them.
     */
    TimerTask timerTask;

    /**
     * Holds the latest repeating task created by startTyping.
     */
    TimerTask typingTask;

    private SharedPreferences store;

    private InterstitialAdLoadCallback interstitialAdLoadCallback;
    FullScreenContentCallback fullScreenContentCallback;
    InterstitialAd interstitialAd;

    RewardedAd rewardedAd;

    /**
     * _http sends requests, and its replies go to _http_request_listener, which initialize builds.
     */
    private ApiRequest _http;
    private ApiCallback _http_request_listener;

    /**
     * Interstitial unit id; onCreate sets it before initializeLogic passes it to
     * InterstitialAd.load.
     */
    private String _id;

    /**
     * A single Timer, so every task scheduled by addMessage and startTyping runs in turn on its
     * one background thread, not on the UI thread.
     */
    Timer timer = new Timer();
    String pendingText = "";
    double counter = 0;
    /**
     * A string flag; initializeLogic sets it to "false".
     */
    String pendingFlag = "";
    private HashMap<String, Object> _settings = new HashMap<>();
    /**
     * Maps the keys dpi, dpivalor, tipodesensi, botaoperfeito, funcoesexternas and preferesensi to
     * the user's answers; handleOption fills it and computeSensitivity needs every key it reads to
     * be present.
     */
    private HashMap<String, Object> _choices = new HashMap<>();
    /**
     * Picks which of four greeting strings addMessage(_, 1) uses.
     */
    private double _variant = 0;
    /**
     * _LIST is reassigned to a fresh map before every add. messages keeps references, so reusing one
     * map would rewrite rows already shown.
     */
    HashMap<String, Object> _LIST = new HashMap<>();
    /**
     * Keeps the last greeting chosen, so a _variant outside 1 to 4 reuses the previous one.
     */
    private String _user = "";
    /**
     * Written into the bot key of rows of kinds 2, 4, 5, 6 and 56; it starts empty.
     */
    String userName = "";
    /**
     * Names the row in messages that addMessage(_, 7) turns into a placeholder and
     * computeSensitivity later overwrites. It is a double cast to int on each use, so 3.7 would
     * address row 3.
     */
    double _index = 0;
    private double _counter = 0;
    /**
     * _perfectButton, _sensi, _functions and _dpi hold the parts computeSensitivity joins into the
     * result; _perfectButton, _functions and _dpi become empty when their answer in _choices is
     * "false".
     */
    private String _perfectButton = "";
    private String _sensi = "";
    private String _functions = "";
    private String _dpi = "";
    private String _note = "";
    private String _label = "";
    private String _caption = "";
    /**
     * A value of exactly 100 makes computeSensitivity draw from its first set of ranges; it starts
     * at 0.
     */
    double sensitivityBase = 0;
    /**
     * Raw preference value; only the exact string "false" selects the first style in _applyStyle.
     */
    String theme = "";
    private double _md = 0;
    /**
     * Set from the launching intent's bill extra; when true, no banner is added.
     */
    boolean _isPro = false;

    /**
     * Cleared at the start of every handleOption call.
     */
    private ArrayList<HashMap<String, Object>> _map = new ArrayList<>();

    /**
     * Backs the chat list: the adapter receives this same list, so rows added or changed here
     * appear after notifyDataSetChanged.
     */
    ArrayList<HashMap<String, Object>> messages = new ArrayList<>();

    /**
     * _devices and _mice are filled from embedded JSON in initializeLogic.
     */
    ArrayList<HashMap<String, Object>> _devices = new ArrayList<>();
    ArrayList<HashMap<String, Object>> _mice = new ArrayList<>();

    ArrayList<HashMap<String, Object>> _links = new ArrayList<>();

    Intent viewIntent = new Intent();

    /**
     * Binds the views, opens both preference files and attaches the listeners; findViewById only
     * finds these views because onCreate calls setContentView first.
     */
    private void initialize(Bundle _savedInstanceState) {

        rootLayout = findViewById(R.id.rootLayout);
        webView = findViewById(R.id.botWebView);
        // JavaScript and zoom are switched on here, before any page loads; the clients below pass
        // page, chrome and download events to helper classes that receive this activity.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        topLayout = findViewById(R.id.botTopLayout);
        bannerLayout = findViewById(R.id.botBannerLayout);
        chatList = findViewById(R.id.botChatList);
        hiddenLayout = findViewById(R.id.cardLayout);
        actionLayout = findViewById(R.id.botActionLayout);
        bottomLayout = findViewById(R.id.botBottomLayout);
        middleLayout = findViewById(R.id.botMiddleLayout);
        iconImage = findViewById(R.id.botIconImage);
        inputLayout = findViewById(R.id.botInputLayout);
        titleText = findViewById(R.id.botTitleText);
        actionText = findViewById(R.id.botActionText);
        messageInput = findViewById(R.id.botInputText);
        sendButton = findViewById(R.id.logoImage);
        // Two separate private preference files are opened, "shared" and "sh".
        sharedPreferences = getSharedPreferences("shared", Activity.MODE_PRIVATE);
        store = getSharedPreferences("sh", Activity.MODE_PRIVATE);
        _http = new ApiRequest(this);

        webView.setWebChromeClient(new BotChromeClient(this));

        webView.setDownloadListener(new DownloadHost(this));

        webView.setWebViewClient(new ChatWebViewClient(this));

        actionLayout.setOnClickListener(new FinishClickListener(this));

        actionText.setOnClickListener(new ClearClickListener(this));

        // The before and during callbacks are empty; only afterTextChanged acts.
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {

            }

            @Override
            public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {

            }

            @Override
            public void afterTextChanged(Editable _param1) {
                // An empty field dims the send button to half alpha and disables it. This matches
                // _setSendEnabled(false).
                if (messageInput.getText().toString().equals("")) {
                    sendButton.setAlpha(0.5f);
                    sendButton.setEnabled(false);
                } else {
                    sendButton.setAlpha(1f);
                    sendButton.setEnabled(true);
                }
            }
        });

        // The send listener reads messageInput, which is why handleOption writes the text before
        // clicking.
        sendButton.setOnClickListener(new SendClickListener(this));

        // Replies to the links request sent in initializeLogic go to this listener, so it has to
        // exist before that send, which holds because initialize runs first.
        _http_request_listener = new LinksRequestListener(this);

        // Both ad callbacks are built here, before initializeLogic passes
        // interstitialAdLoadCallback to InterstitialAd.load.
        interstitialAdLoadCallback = new InterstitialLoadCallback(this);

        fullScreenContentCallback = new BotAdCallback(this);
    }

    /**
     * Runs once from onCreate after initialize, so every view and callback it touches is already
     * set.
     */
    private void initializeLogic() {
        UpdateChecker.checkCachedUpdate(this);
        // Gson turns the embedded array into maps whose entries have the keys altura, dispositivo,
        // img and largura; the numbers stay Strings, so any reader must parse them.
        _devices = new Gson().fromJson("[\n{\n\"altura\": \"1334\",\n\"dispositivo\": \"iPhone 7 \",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcR6rTtydtJxJKQY_wvyMbh-F0xTS21VPQuBmA&usqp=CAU\",\n\"largura\": \"750\"\n},\n{\n\"altura\": \"2532\",\n\"dispositivo\": \"iPhone 13\",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSVXmXOP9V_JsmWRy1f2njaVd6EDLHf3_TLaw&usqp=CAU\",\n\"largura\": \"1170\"\n},\n{\n\"altura\": \"1792\",\n\"dispositivo\": \"iPhone XR\",\n\"img\": \"https://appareils.telenet.be/media/catalog/product/cache/eb1793e4e6faa94e0d9237b3c21b0d72/1/3/133392.png\",\n\"largura\": \"828\"\n},\n{\n\"altura\": \"1920\",\n\"dispositivo\": \"iPhone 8 Plus\",\n\"img\": \"https://cdn-files.kimovil.com/phone_front/0001/89/thumb_88077_phone_front_big.jpeg\",\n\"largura\": \"1080\"\n},\n{\n\"altura\": \"2796\",\n\"dispositivo\": \"iPhone 14 Pro Max\",\n\"img\": \"https://cdn-files.kimovil.com/phone_front/0007/75/thumb_674950_phone_front_big.jpg\",\n\"largura\": \"1290\"\n},\n{\n\"altura\": \"2436\",\n\"dispositivo\": \"iPhone 11 Pro\",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcR2JM7IMCh-roBKaEYWPAnuuJW2GbVoG1EG8g&usqp=CAU\",\n\"largura\": \"1125\"\n},\n{\n\"altura\": \"2400\",\n\"dispositivo\": \"Xiaomi Redmi Note 12\",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTMLPJsi3LeMAbLzW9KCy0HEf0hgKw1-FN81Q&usqp=CAU\",\n\"largura\": \"1080\"\n},\n{\n\"altura\": \"1600\",\n\"dispositivo\": \"Xiaomi Redmi 9i\",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQo8U052zK93q1JLhluISIs5F9bKAZr3kFkgA&usqp=CAU\",\n\"largura\": \"720\"\n},\n{\n\"altura\": \"2400\",\n\"dispositivo\": \"Xiaomi Poco X3\",\n\"img\": \"https://http2.mlstatic.com/D_NQ_NP_605539-MLA47205322618_082021-O.webp\",\n\"largura\": \"1080\"\n},\n{\n\"altura\": \"2400\",\n\"dispositivo\": \"Xiaomi Redmi 10A\",\n\"img\": \"https://encrypted-tbn1.gstatic.com/shopping?q=tbn:ANd9GcR_rkm254dbh5GmD_NNbpQeY51urh1OtFDTrpbhFY8nReGynxfQ6QfanLJTAAKFgJGgXyaxbAtwgHp8AS2xz_mb9cLQMor8\",\n\"largura\": \"1080\"\n},\n{\n\"altura\": \"2400\",\n\"dispositivo\": \"Xiaomi Redmi Note 11\",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTgenYiMEKEeMh2V09WwGrOeHG3x7Mx96qW0g&usqp=CAU\",\n\"largura\": \"1080\"\n},\n{\n\"altura\": \"1600\",\n\"dispositivo\": \"LG K52\",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTj60a8jf5C6ref7cVFDGMAxTTQg-0gdnJHrQ&usqp=CAU\",\n\"largura\": \"720\"\n},\n{\n\"altura\": \"1560\",\n\"dispositivo\": \"LG K40S\",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRYYxthX6CUKfZJZcm8FkQWjkOY917jcIaJpA&usqp=CAU\",\n\"largura\": \"720\"\n},\n{\n\"altura\": \"1560\",\n\"dispositivo\": \"Motorola E6S\",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTfEbV5ggT_5lQO5zmkLJ-R6MPFKx17OeiNdQ&usqp=CAU\",\n\"largura\": \"720\"\n},\n{\n\"altura\": \"2400\",\n\"dispositivo\": \"Motorola Moto G42\",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQCEumbmHQnnxq-24kZOmQ2a5Qnoh-RPK81Fw&usqp=CAU\",\n\"largura\": \"1080\"\n},\n{\n\"altura\": \"1600\",\n\"dispositivo\": \"Motorola Moto E22\",\n\"img\": \"https://cdn-files.kimovil.com/phone_front/0007/79/thumb_678633_phone_front_big.jpg\",\n\"largura\": \"720\"\n},\n{\n\"altura\": \"2400\",\n\"dispositivo\": \"Motorola Moto G52\",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSe3ChYiYNW7fO1BV5BnQq16aoLJhdbNZ6kww&usqp=CAU\",\n\"largura\": \"1080\"\n},\n{\n\"altura\": \"2560\",\n\"dispositivo\": \"Samsung Galaxy S7\",\n\"img\": \"https://cdn-files.kimovil.com/phone_front/0001/08/thumb_7881_phone_front_detail.jpeg\",\n\"largura\": \"1440\"\n},\n{\n\"altura\": \"2408\",\n\"dispositivo\": \"Samsung Galaxy A14\",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcR5NDMtpNCJp3tHhEyEXljOJqXSXXWku-DYtA&usqp=CAU\",\n\"largura\": \"1080\"\n},\n{\n\"altura\": \"2340\",\n\"dispositivo\": \"Samsung Galaxy A34\",\n\"img\": \"https://cdn-files.kimovil.com/phone_front/0008/48/thumb_747314_phone_front_detail.jpg\",\n\"largura\": \"1080\"\n},\n{\n\"altura\": \"2796\",\n\"dispositivo\": \"iPhone 15 Pro Max\",\n\"img\": \"https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcS9oauywJUBEIXtbTUJCov7myeg_ia1OesJig&usqp=CAU\",\n\"largura\": \"1290\"\n}\n]",
                new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        // Same parsing for the mouse list, whose entries have the keys dpi, img and modelo, with
        // dpi again kept as a String.
        _mice = new Gson().fromJson("[\n{\n\"dpi\": \"24000\",\n\"img\": \"https://img.br.my-best.com/product_images/28aaeb1f6b493022d2e7e619de5a371e.jpg\",\n\"modelo\": \"Redragon King Cobra\"\n},\n{\n\"dpi\": \"12400\",\n\"img\": \"https://img.br.my-best.com/product_images/98acdb31f8858f56553bd1b275746803.jpg\",\n\"modelo\": \"Gamer Redragon Impact\"\n},\n{\n\"dpi\": \"10000\",\n\"img\": \"https://img.br.my-best.com/product_images/17b3e84ceab290a519f67ea88bb14fd5.jpg\",\n\"modelo\": \"Redragon Cobra Lunar\"\n},\n{\n\"dpi\": \"6200\",\n\"img\": \"https://m.media-amazon.com/images/I/413jb9SWLPS.__AC_SX300_SY300_QL70_ML2_.jpg\",\n\"modelo\": \"HyperX Pulsefire Core RGB\"\n},\n{\n\"dpi\": \"3200\",\n\"img\": \"https://d30u9wim1barf6.cloudfront.net/Custom/Content/Products/98/58/985850_mouse-gamer-hyperx-pulsefire-fps-red-3200dpi-preto-hx-mc001a-amnac005738_z2_636985410476255186.jpg\",\n\"modelo\": \"HyperX Pulsefire FPS\"\n},\n{\n\"dpi\": \"16000\",\n\"img\": \"https://m.media-amazon.com/images/I/617h1iIFJ0L.__AC_SX300_SY300_QL70_ML2_.jpg\",\n\"modelo\": \"HyperX Pulsefire Raid \"\n},\n{\n\"dpi\": \"25600\",\n\"img\": \"https://cdn.awsli.com.br/2500x2500/801/801209/produto/58079859/59a4987e73.jpg\",\n\"modelo\": \"Logitech G502 Hero\"\n},\n{\n\"dpi\": \"8000\",\n\"img\": \"https://http2.mlstatic.com/D_NQ_NP_2X_779763-MLA45385615296_032021-F.webp\",\n\"modelo\": \"Logitech G203\"\n},\n{\n\"dpi\": \"8200\",\n\"img\": \"https://m.media-amazon.com/images/I/31l3JOZHTUL._AC_.jpg\",\n\"modelo\": \"Logitech G600 MMO\"\n},\n{\n\"dpi\": \"20000\",\n\"img\": \"https://img.br.my-best.com/product_images/8fa2e39354c79c904278501489bcd1dc.jpg\",\n\"modelo\": \"Razer Deathadder V2\"\n},\n{\n\"dpi\": \"26000\",\n\"img\": \"https://img.br.my-best.com/product_images/f8cb5c894881e3ff1b55fcf21e4694f3.jpg\",\n\"modelo\": \"RAZER Mouse Gamer Razer\"\n},\n{\n\"dpi\": \"20000\",\n\"img\": \"https://http2.mlstatic.com/D_NQ_NP_2X_996001-MLA43532121003_092020-F.webp\",\n\"modelo\": \"RAZER Mouse Razer Viper Ultimate\"\n}\n]",
                new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        pendingFlag = "false";
        // The send button starts disabled because the input is empty; the TextWatcher takes over
        // once the text changes.
        _setSendEnabled(false);
        // Needs the views bound in initialize, and reads the theme from store.
        _applyStyle();
        // The adapter must be set before the first addMessage call, because every branch there
        // casts chatList.getAdapter().
        chatList.setAdapter(new BotMessageAdapter(this, messages));
        ((BaseAdapter)chatList.getAdapter()).notifyDataSetChanged();
        // Kind 1 posts the opening bot row with a random greeting and schedules
        // ActivationTimerTask to run 1000 ms later.
        addMessage(getResources().getString(R.string.res_0x7f0f0034), 1);
        // The listener ignores the status, and the loads below are issued without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest interstitialRequest = new AdRequest.Builder().build();

        // The outcome goes to interstitialAdLoadCallback; no field is set here.
        InterstitialAd.load(this,_id, interstitialRequest, interstitialAdLoadCallback);
        // getStringExtra returns null when the intent has no bill extra, and calling equals on
        // null throws NullPointerException, so the launcher must always supply it. Only the exact
        // value "pro" counts as pro.
        if (getIntent().getStringExtra("bill").equals("pro")) {
            _isPro = true;
        }
        else {
            _isPro = false;
            // The banner is built in code, sized BANNER and added to bannerLayout before it loads,
            // so pro users get no banner view at all.
            AdView adView = new AdView(this); 
            adView.setAdSize(AdSize.BANNER); 
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID"); 
            bannerLayout.addView(adView); 
            AdRequest adRequest = new AdRequest.Builder().build(); 
            adView.loadAd(adRequest); 
        }
        // The rewarded ad loads for every user, pro or not.
        _carregar_ad_rewarded();
        _md = 0;
        // The GET has an empty body, and its reply is handled by _http_request_listener.
        _http.send("GET", "https://app.example/links/", "", _http_request_listener);
        titleText.setText(getResources().getString(R.string.bot_title));
        actionText.setText(getResources().getString(R.string.bot_clear));
    }

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        // The layout has to be set before initialize, which looks up views in it.
        setContentView(R.layout.activity_bot);
        initialize(_savedInstanceState);
        // Firebase and the Mobile Ads SDK are initialized after the views are bound and before
        // initializeLogic runs.
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);

        // Has to be set here, before initializeLogic, because InterstitialAd.load reads it there.
        _id = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        initializeLogic();
    }

    /**
     * Rounds the send button and the input box, then picks colours from the theme preference. Any
     * value other than "false", including a missing key read as "", takes the second branch, which
     * also recolours the text and the root background.
     */
    public void _applyStyle() {
        chatList.setVerticalScrollBarEnabled(false);
        chatList.setHorizontalScrollBarEnabled(false);
        // Radii go through AppUtils.dpToPx, so 100 dp becomes a pixel count for the screen
        // density, and the int cast drops any fraction.
        sendButton.setBackground(new RoundedDrawable(this).setCornerRadiusAndColor((int) AppUtils.dpToPx(getApplicationContext(), 100), -4914957));
        inputLayout.setBackground(new RoundedDrawableB(this).setCornerRadiusAndColor((int) AppUtils.dpToPx(getApplicationContext(), 100), -4914957));
        theme = store.getString("theme", "");
        if (theme.equals("false")) {
            actionText.setBackground(new RoundedDrawableC(this).setCornerRadiusAndColor((int) AppUtils.dpToPx(getApplicationContext(), 60), -14671840));
            messageInput.setBackground(new RoundedDrawableD(this).setCornerRadiusAndColor((int) AppUtils.dpToPx(getApplicationContext(), 20), -14671840));
        } else {
            actionText.setBackground(new RoundedDrawableE(this).setCornerRadiusAndColor((int) AppUtils.dpToPx(getApplicationContext(), 60), -1));
            messageInput.setBackground(new RoundedDrawableF(this).setCornerRadiusAndColor((int) AppUtils.dpToPx(getApplicationContext(), 20), -1));
            actionText.setTextColor(-16777216);
            messageInput.setTextColor(-10395295);
            rootLayout.setBackgroundColor(-920839);
        }
        // hiddenLayout is hidden on every call, whatever the theme.
        hiddenLayout.setVisibility(View.GONE);
    }

    // Stores the chosen option and sends it as a chat message
    public void handleOption(final String _option) {
        // Cleared for every option, including those that are not stored.
        _map.clear();
        // setText fires afterTextChanged, so a non-empty option enables the send button before the
        // click below.
        messageInput.setText(_option);
        // The greeting string and the generate string are sent as messages but are not stored in
        // _choices.
        if (!_option.equals(getResources().getString(R.string.res_0x7f0f0034)) && !_option.equals(getResources().getString(R.string.bot_generate))) {
            if (_option.equals(getResources().getString(R.string.bot_dpi_yes))) {
                _choices.put("dpi", "true");
            } else if (_option.equals(getResources().getString(R.string.bot_dpi_no))) {
                _choices.put("dpi", "false");
            } else if (_option.equals("-600") || _option.equals("+600") || _option.equals("+1000")) {
                _choices.put("dpivalor", _option);
            } else if (_option.equals(getResources().getString(R.string.bot_sensi_low))
                    || _option.equals(getResources().getString(R.string.bot_sensi_mid))
                    || _option.equals(getResources().getString(R.string.bot_sensi_high))) {
                // The sensitivity level and the number style keep the option text itself, which
                // computeSensitivity compares against the same resource strings.
                _choices.put("tipodesensi", _option);
            } else if (_option.equals(getResources().getString(R.string.bot_perfect_yes))) {
                _choices.put("botaoperfeito", "true");
            } else if (_option.equals(getResources().getString(R.string.bot_perfect_no))) {
                _choices.put("botaoperfeito", "false");
            } else if (_option.equals(getResources().getString(R.string.bot_external_yes))) {
                _choices.put("funcoesexternas", "true");
            } else if (_option.equals(getResources().getString(R.string.bot_external_no))) {
                _choices.put("funcoesexternas", "false");
            } else if (_option.equals(getResources().getString(R.string.bot_numbers_raw))
                    || _option.equals(getResources().getString(R.string.bot_numbers_rounded))) {
                _choices.put("preferesensi", _option);
            }
        }
        // performClick runs SendClickListener at once on this thread, so the listener sees the
        // text written above.
        sendButton.performClick();
        // Scrolls to the last row; with an empty messages the position is -1.
        chatList.smoothScrollToPosition(messages.size() - 1);
    }

    /**
     * Adds a chat row by kind. Each kind builds a fresh map with bot, type and title keys and
     * refreshes the adapter, except kind 7, which edits an existing row. Kinds 1, 2 and 3 store
     * their own number as the type, 4 stores "0", 5 stores "4" and 56 stores "442". Kind 6 stores
     * _msg as the type with an empty title. Any other value adds nothing, and because _item is a
     * double only exact values such as 2.0 match.
     */
    public void addMessage(final String _msg, final double _item) {
        if (_item == 1) {
            // A result outside 1 to 4 matches no branch and leaves _user as the previous greeting.
            _variant = AppUtils.randomInt(1, 4);
            if (_variant == 1) {
                _user = getResources().getString(R.string.bot_greeting_1);
            }
            else {
                if (_variant == 2) {
                    _user = getResources().getString(R.string.bot_greeting_2);
                }
                else {
                    if (_variant == 3) {
                        _user = getResources().getString(R.string.bot_greeting_3);
                    }
                    else {
                        if (_variant == 4) {
                            _user = getResources().getString(R.string.bot_greeting_4);
                        }
                    }
                }
            }
            _LIST = new HashMap<String, Object>();
            _LIST.put("bot", _user);
            // Casting to long drops the fraction, so 1.0 is stored as "1", not "1.0".
            _LIST.put("type", String.valueOf((long)(_item)));
            _LIST.put("title", _msg);
            messages.add(_LIST);
            ((BaseAdapter)chatList.getAdapter()).notifyDataSetChanged();
            // ActivationTimerTask runs once, 1000 ms later, on the timer thread.
            timerTask = new ActivationTimerTask(this);
            timer.schedule(timerTask, 1000);
        }
        if (_item == 2) {
            _LIST = new HashMap<String, Object>();
            _LIST.put("bot", userName);
            _LIST.put("type", String.valueOf((long)(_item)));
            _LIST.put("title", _msg);
            messages.add(_LIST);
            ((BaseAdapter)chatList.getAdapter()).notifyDataSetChanged();
        }
        if (_item == 3) {
            _LIST = new HashMap<String, Object>();
            // Kind 3 puts _msg in both bot and title.
            _LIST.put("bot", _msg);
            _LIST.put("type", String.valueOf((long)(_item)));
            _LIST.put("title", _msg);
            messages.add(_LIST);
            ((BaseAdapter)chatList.getAdapter()).notifyDataSetChanged();
        }
        if (_item == 4) {
            _LIST = new HashMap<String, Object>();
            _LIST.put("bot", userName);
            _LIST.put("type", "0");
            _LIST.put("title", _msg);
            messages.add(_LIST);
            ((BaseAdapter)chatList.getAdapter()).notifyDataSetChanged();
        }
        if (_item == 5) {
            _LIST = new HashMap<String, Object>();
            _LIST.put("bot", userName);
            _LIST.put("type", "4");
            _LIST.put("title", _msg);
            messages.add(_LIST);
            ((BaseAdapter)chatList.getAdapter()).notifyDataSetChanged();
        }
        if (_item == 56) {
            _LIST = new HashMap<String, Object>();
            _LIST.put("bot", userName);
            _LIST.put("type", "442");
            _LIST.put("title", _msg);
            messages.add(_LIST);
            ((BaseAdapter)chatList.getAdapter()).notifyDataSetChanged();
        }
        if (_item == 6) {
            _LIST = new HashMap<String, Object>();
            _LIST.put("bot", userName);
            // Kind 6 puts the caller's text into type and leaves title empty.
            _LIST.put("type", _msg);
            _LIST.put("title", "");
            messages.add(_LIST);
            ((BaseAdapter)chatList.getAdapter()).notifyDataSetChanged();
        }
        // _index must point to an existing row in messages, or get throws IndexOutOfBoundsException.
        // The row becomes a type "3" placeholder until ClockTimerTask runs 2000 ms later.
        if (_item == 7) {
            messages.get((int)_index).put("bot", "");
            messages.get((int)_index).put("type", "3");
            messages.get((int)_index).put("title", "");
            ((BaseAdapter)chatList.getAdapter()).notifyDataSetChanged();
            timerTask = new ClockTimerTask(this);
            timer.schedule(timerTask, 2000);
        }
    }
    
    /**
     * pendingText and counter are fields shared with the typing task and are reset on every call. _speed is
     * the period in ms, cast to int, so 40.9 becomes 40. A period of 0 or less makes
     * scheduleAtFixedRate throw IllegalArgumentException.
     */
    public void startTyping(final String _text, final TextView _view, final double _speed) {
        pendingText = "";
        counter = 0;
        typingTask = new TypewriterTask(this, _text, _view);
        // With an initial delay of 0 the first tick is queued at once, then it repeats every
        // _speed ms until the task is cancelled; fixed-rate timing catches up after a late tick.
        timer.scheduleAtFixedRate(typingTask, 0, (int)_speed);
    }

    /**
     * Uses the same pairs as the TextWatcher: enabled at alpha 1, or disabled at alpha 0.5.
     */
    public void _setSendEnabled(final boolean enabled) {
        if (enabled) {
            sendButton.setEnabled(true);
            sendButton.setAlpha(1f);
        }
        else {
            sendButton.setEnabled(false);
            sendButton.setAlpha(0.5f);
        }
    }

    /**
     * Builds the result text from _choices and random draws, then writes it into the row at
     * _index. Every key it reads must be present, since get returns null for a missing key and
     * toString then throws NullPointerException. dpivalor is read only when dpi is not "false".
     * Each call draws new numbers, so the same answers give different results.
     */
    public void computeSensitivity() {
        if (_choices.get("botaoperfeito").toString().equals("false")) {
            _perfectButton = "";
        } else {
            // For example, a draw of 45 gives a blank line, the prefix string and then "45%".
            _perfectButton = "\n\n"
                    .concat(getResources().getString(R.string.bot_perfect_prefix).concat(String.valueOf((long) AppUtils.randomInt(30, 60)).concat("%")));
        }
        // Five values are drawn per level, one for each line of the sensitivity block.
        String geral;
        String pontoVermelho;
        String mira2x;
        String mira4x;
        String miraAwm;
        if (_choices.get("tipodesensi").toString().equals(getResources().getString(R.string.bot_sensi_low))) {
            // A sensitivityBase of exactly 100 picks the lower ranges. Any other level picks the
            // higher ones.
            if (sensitivityBase == 100) {
                geral = String.valueOf((long) AppUtils.randomInt(40, 60));
                pontoVermelho = String.valueOf((long) AppUtils.randomInt(40, 60));
                mira2x = String.valueOf((long) AppUtils.randomInt(40, 70));
                mira4x = String.valueOf((long) AppUtils.randomInt(40, 70));
                miraAwm = String.valueOf((long) AppUtils.randomInt(40, 70));
            } else {
                geral = String.valueOf((long) AppUtils.randomInt(70, 120));
                pontoVermelho = String.valueOf((long) AppUtils.randomInt(70, 120));
                mira2x = String.valueOf((long) AppUtils.randomInt(70, 120));
                mira4x = String.valueOf((long) AppUtils.randomInt(70, 120));
                miraAwm = String.valueOf((long) AppUtils.randomInt(70, 120));
            }
            // The block reads as five labelled lines, for example "Geral: 52" and then "Ponto
            // Vermelho: 48" after a newline, with no trailing newline.
            _sensi = "Geral: ".concat(geral.concat("\nPonto Vermelho: ".concat(pontoVermelho
                    .concat("\nMira 2x: ".concat(mira2x
                    .concat("\nMira 4x: ".concat(mira4x
                    .concat("\nMira AWM: ".concat(miraAwm)))))))));
        } else if (_choices.get("tipodesensi").toString().equals(getResources().getString(R.string.bot_sensi_mid))) {
            // Same rule as the low level: exactly 100 picks the first set of ranges, and any other
            // base picks the second.
            if (sensitivityBase == 100) {
                geral = String.valueOf((long) AppUtils.randomInt(60, 100));
                pontoVermelho = String.valueOf((long) AppUtils.randomInt(60, 100));
                mira2x = String.valueOf((long) AppUtils.randomInt(70, 100));
                mira4x = String.valueOf((long) AppUtils.randomInt(70, 100));
                miraAwm = String.valueOf((long) AppUtils.randomInt(40, 70));
            } else {
                geral = String.valueOf((long) AppUtils.randomInt(80, 150));
                pontoVermelho = String.valueOf((long) AppUtils.randomInt(80, 150));
                mira2x = String.valueOf((long) AppUtils.randomInt(80, 150));
                mira4x = String.valueOf((long) AppUtils.randomInt(80, 150));
                miraAwm = String.valueOf((long) AppUtils.randomInt(80, 150));
            }
            _sensi = "Geral: ".concat(geral.concat("\nPonto Vermelho: ".concat(pontoVermelho
                    .concat("\nMira 2x: ".concat(mira2x
                    .concat("\nMira 4x: ".concat(mira4x
                    .concat("\nMira AWM: ".concat(miraAwm)))))))));
        } else if (_choices.get("tipodesensi").toString().equals(getResources().getString(R.string.bot_sensi_high))) {
            if (sensitivityBase == 100) {
                geral = String.valueOf((long) AppUtils.randomInt(80, 100));
                pontoVermelho = String.valueOf((long) AppUtils.randomInt(80, 100));
                mira2x = String.valueOf((long) AppUtils.randomInt(80, 100));
                mira4x = String.valueOf((long) AppUtils.randomInt(80, 100));
                miraAwm = String.valueOf((long) AppUtils.randomInt(80, 100));
            } else {
                geral = String.valueOf((long) AppUtils.randomInt(150, 200));
                pontoVermelho = String.valueOf((long) AppUtils.randomInt(150, 200));
                mira2x = String.valueOf((long) AppUtils.randomInt(150, 200));
                mira4x = String.valueOf((long) AppUtils.randomInt(150, 200));
                miraAwm = String.valueOf((long) AppUtils.randomInt(150, 200));
            }
            _sensi = "Geral: ".concat(geral.concat("\nPonto Vermelho: ".concat(pontoVermelho
                    .concat("\nMira 2x: ".concat(mira2x
                    .concat("\nMira 4x: ".concat(mira4x
                    .concat("\nMira AWM: ".concat(miraAwm)))))))));
        }
        // When no level matched above, _sensi is left as it was before this call, which is empty
        // on the first call.
        if (_choices.get("funcoesexternas").toString().equals("false")) {
            _functions = "";
        } else {
            // The tip takes up to two separate draws: a first draw of 0 picks tip 3, otherwise a
            // fresh draw of 1 picks tip 2, and any other second draw picks tip 1.
            int tip;
            if (AppUtils.randomInt(0, 2) == 0) {
                tip = R.string.bot_tip_3;
            } else if (AppUtils.randomInt(0, 2) == 1) {
                tip = R.string.bot_tip_2;
            } else {
                tip = R.string.bot_tip_1;
            }
            _functions = "\n\n".concat(getResources().getString(tip));
        }
        // A non-empty _dpi ends with a blank line, so it sits above the header in the final text.
        if (_choices.get("dpi").toString().equals("false")) {
            _dpi = "";
        } else {
            // If dpivalor holds none of the three amounts, no branch runs and _dpi keeps its value
            // from the previous call.
            if (_choices.get("dpivalor").toString().equals("-600")) {
                _dpi = "DPI: ".concat(String.valueOf((long) AppUtils.randomInt(400, 600)).concat("\n\n"));
            } else if (_choices.get("dpivalor").toString().equals("+600")) {
                _dpi = "DPI: ".concat(String.valueOf((long) AppUtils.randomInt(600, 960)).concat("\n\n"));
            } else if (_choices.get("dpivalor").toString().equals("+1000")) {
                _dpi = "DPI: ".concat(String.valueOf((long) AppUtils.randomInt(1000, 1440)).concat("\n\n"));
            }
        }
        String sensi;
        // The raw option keeps the drawn numbers; any other preference sends them through the
        // replace chain.
        if (_choices.get("preferesensi").toString().equals(getResources().getString(R.string.bot_numbers_raw))) {
            sensi = _sensi;
        } else {
            // Each replace runs over the whole text in order, so a later pattern also sees the
            // output of earlier ones. For example, a drawn 47 matches no earlier pattern, becomes
            // 50 at its own step, and no later pattern contains 50, so it stays 50.
            sensi = _sensi.replace("11", "10").replace("12", "10").replace("13", "10").replace("14", "15")
                    .replace("15", "15").replace("16", "15").replace("17", "20").replace("18", "20").replace("19", "20")
                    .replace("21", "20").replace("22", "20").replace("23", "20").replace("24", "25").replace("25", "25")
                    .replace("26", "25").replace("27", "30").replace("28", "30").replace("29", "30").replace("31", "30")
                    .replace("32", "30").replace("33", "30").replace("34", "35").replace("35", "35").replace("36", "35")
                    .replace("37", "40").replace("38", "40").replace("39", "40").replace("41", "40").replace("42", "40")
                    .replace("43", "40").replace("44", "45").replace("45", "45").replace("46", "45").replace("47", "50")
                    .replace("48", "50").replace("49", "50").replace("51", "50").replace("52", "50").replace("53", "50")
                    .replace("54", "55").replace("55", "55").replace("56", "55").replace("57", "60").replace("58", "60")
                    .replace("59", "60").replace("61", "60").replace("62", "60").replace("63", "60").replace("64", "65")
                    .replace("65", "65").replace("66", "65").replace("67", "70").replace("68", "70").replace("69", "70")
                    .replace("71", "70").replace("72", "70").replace("73", "70").replace("74", "75").replace("75", "75")
                    .replace("76", "75").replace("77", "80").replace("78", "80").replace("79", "80").replace("81", "80")
                    .replace("82", "80").replace("83", "80").replace("84", "85").replace("85", "85").replace("86", "85")
                    .replace("87", "90").replace("88", "90").replace("89", "90").replace("91", "90").replace("92", "90")
                    .replace("93", "90").replace("94", "90").replace("95", "95").replace("96", "100")
                    .replace("97", "100").replace("98", "100").replace("99", "100").replace("101", "105")
                    .replace("102", "105").replace("103", "105").replace("104", "105").replace("105", "105")
                    .replace("106", "110").replace("107", "110").replace("108", "110").replace("109", "110")
                    .replace("111", "110").replace("112", "110").replace("113", "110").replace("114", "115")
                    .replace("115", "115").replace("116", "115").replace("117", "120").replace("118", "120")
                    .replace("119", "120").replace("121", "120").replace("122", "120").replace("123", "120")
                    .replace("124", "125").replace("125", "125").replace("126", "125").replace("127", "130")
                    .replace("128", "130").replace("129", "130").replace("131", "130").replace("133", "130")
                    .replace("133", "130").replace("134", "135").replace("135", "135").replace("136", "135")
                    .replace("137", "140").replace("138", "140").replace("139", "140").replace("141", "140")
                    .replace("142", "140").replace("143", "140").replace("144", "145").replace("145", "145")
                    .replace("146", "145").replace("147", "150").replace("148", "150").replace("149", "150")
                    .replace("151", "150").replace("152", "150").replace("153", "150").replace("154", "155")
                    .replace("155", "155").replace("156", "155").replace("157", "160").replace("158", "160")
                    .replace("159", "160").replace("161", "160").replace("162", "160").replace("163", "160")
                    .replace("164", "165").replace("165", "165").replace("166", "165").replace("167", "170")
                    .replace("168", "170").replace("169", "170").replace("171", "170").replace("172", "170")
                    .replace("173", "170").replace("174", "175").replace("175", "175").replace("176", "175")
                    .replace("177", "180").replace("178", "180").replace("179", "180").replace("181", "180")
                    .replace("182", "180").replace("183", "180").replace("184", "185").replace("185", "185")
                    .replace("186", "185").replace("187", "190").replace("188", "190").replace("189", "190")
                    .replace("191", "190").replace("192", "190").replace("193", "190").replace("194", "190")
                    .replace("195", "195").replace("195", "196").replace("197", "200").replace("198", "200")
                    .replace("199", "200").replace("201", "200").replace("202", "200").replace("203", "200")
                    .replace("204", "200").replace("205", "200").replace("206", "200").replace("207", "200")
                    .replace("208", "200").replace("209", "200");
        }
        // This overwrites the placeholder row at _index that addMessage(_, 7) created. The text
        // is _dpi, then the header string, a blank line, the values, and the optional
        // perfect-button and tip parts.
        messages.get((int) _index).put("bot",
                _dpi.concat(getResources().getString(R.string.bot_result_header).concat("\n\n".concat(sensi.concat(_perfectButton.concat(_functions.concat("".concat("".concat("")))))))));
        // The row's type changes from the placeholder's "3" to "66".
        messages.get((int) _index).put("type", "66");
        // The title carries the raw funcoesexternas answer, which handleOption only ever sets to
        // "true" or "false".
        messages.get((int) _index).put("title", _choices.get("funcoesexternas").toString());
        ((BaseAdapter)chatList.getAdapter()).notifyDataSetChanged();
        // With an empty messages this scrolls to position -1.
        chatList.smoothScrollToPosition(messages.size() - 1);
    }
    
    /**
     * Shows _s as a short toast built with the application context.
     */
    @Deprecated
    public void showMessage(String _s) {
        Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Loads one rewarded ad into rewardedAd and, through the dismiss callback, loads the next one
     * each time an ad is closed.
     */
    public void _carregar_ad_rewarded() {
        RewardedAd.load(BotActivity.this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {

                    @Override
                    public void onAdLoaded(RewardedAd ad) {

                        rewardedAd = ad;

                        // The callback is attached to every newly loaded ad, so each ad triggers a
                        // reload once it is dismissed.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // rewardedAd stays null from here until the new load succeeds.
                                rewardedAd = null;

                                _carregar_ad_rewarded();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                        });

                    }

                    // A failed load does nothing: rewardedAd keeps whatever it held before, and no
                    // further load is started.
                    @Override
                    public void onAdFailedToLoad(LoadAdError erro) {

                    }
                });
    }
}
