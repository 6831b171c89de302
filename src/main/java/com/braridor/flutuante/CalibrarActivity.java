package com.braridor.flutuante;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class CalibrarActivity extends AppCompatActivity {
	Timer timer = new Timer();
	TimerTask clockTask;
	TimerTask secondTask;
	// Seconds readings ("ss"): stageStartSeconds is the start of a stage, stageEndSeconds its end.
	String stageStartSeconds = "";
	String stageEndSeconds = "";
	// Set to "true" by HideUiStep when the color flash takes the whole screen.
	String flagBack = "";
	Calendar calendarNow = Calendar.getInstance();
	double rotationAngle = 0;
	boolean retryShown = false;

	ScrollView scrollMain;
	LinearLayout layoutBackground;
	LinearLayout layoutOverlay;
	LinearLayout layoutRoot;
	TextView textTitle;
	LinearLayout layoutPanelA;
	TextView textLabelB;
	TextView textLabelD;
	TextView textLabelF;
	TextView textActionQ;
	LinearLayout layoutPanelB;
	TextView textLabelI;
	TextView textLabelK;
	TextView textLabelM;
	TextView textActionEe;
	LinearLayout layoutPanelC;
	TextView textLabelP;
	TextView textLabelR;
	TextView textLabelT;
	TextView textActionAq;
	LinearLayout layoutPanelD;
	TextView textLabelW;
	TextView textLabelY;
	TextView textLabelAa;
	LinearLayout layoutProgress;
	ImageView imageIcon;
	LinearLayout layoutFooterB;
	Button buttonPrimary;
	LinearLayout layoutFooterC;
	Button buttonRetry;

	private ApiRequest httpClient;
	private ApiCallback connectionCallback;
	private ProgressDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calibrar);
		initialize(savedInstanceState);
		initializeLogic();
	}

	private void initialize(Bundle savedInstanceState) {
		scrollMain = findViewById(R.id.scroll_main);
		layoutBackground = findViewById(R.id.layout_background);
		layoutOverlay = findViewById(R.id.layout_overlay);
		layoutRoot = findViewById(R.id.layout_root);
		textTitle = findViewById(R.id.text_title);
		layoutPanelA = findViewById(R.id.layout_panel_a);
		textLabelB = findViewById(R.id.text_label_b);
		textLabelD = findViewById(R.id.text_label_d);
		textLabelF = findViewById(R.id.text_label_f);
		textActionQ = findViewById(R.id.text_action_q);
		layoutPanelB = findViewById(R.id.layout_panel_b);
		textLabelI = findViewById(R.id.text_label_i);
		textLabelK = findViewById(R.id.text_label_k);
		textLabelM = findViewById(R.id.text_label_m);
		textActionEe = findViewById(R.id.text_action_ee);
		layoutPanelC = findViewById(R.id.layout_panel_c);
		textLabelP = findViewById(R.id.text_label_p);
		textLabelR = findViewById(R.id.text_label_r);
		textLabelT = findViewById(R.id.text_label_t);
		textActionAq = findViewById(R.id.text_action_aq);
		layoutPanelD = findViewById(R.id.layout_panel_d);
		textLabelW = findViewById(R.id.text_label_w);
		textLabelY = findViewById(R.id.text_label_y);
		textLabelAa = findViewById(R.id.text_label_aa);
		layoutProgress = findViewById(R.id.layout_progress);
		imageIcon = findViewById(R.id.image_icon);
		layoutFooterB = findViewById(R.id.layout_footer_b);
		buttonPrimary = findViewById(R.id.button_primary);
		layoutFooterC = findViewById(R.id.layout_footer_c);
		buttonRetry = findViewById(R.id.button_retry);
		httpClient = new ApiRequest(this);

		layoutBackground.setOnClickListener(new CloseActivityListener(this));
		layoutOverlay.setOnClickListener(new CalibrarEmptyClickListener(this));
		buttonPrimary.setOnClickListener(new StartCountdownListener(this));
		buttonRetry.setOnClickListener(new CalibrarFadeClickListener(this));
		textTitle.setOnClickListener(new StartStopwatchListener(this));
		textActionQ.setOnClickListener(new StopStopwatchListener(this));
		textActionEe.setOnClickListener(new ResetStopwatchListener(this));
		textActionAq.setOnClickListener(new StartCountdown3sListener(this));
		imageIcon.setOnClickListener(new ToggleListener(this));

		connectionCallback = new CalibrarConnectionCallback(this);
	}

	private void initializeLogic() {
		buttonPrimary.setBackground(new RoundedShapeSeven(this).setRoundedStyle((int) AppUtils.dpToPx(getApplicationContext(), 25), 0xFF4CAF50));
		buttonRetry.setBackground(new RoundedShapeEight(this).setRoundedStyle((int) AppUtils.dpToPx(getApplicationContext(), 25), 0xFF2196F3));
		textTitle.setBackground(new RoundedShapeNine(this).setRoundedStyle((int) AppUtils.dpToPx(getApplicationContext(), 15), 0xFFFF9800));
		textActionQ.setBackground(new RoundedShapeTen(this).setRoundedStyle((int) AppUtils.dpToPx(getApplicationContext(), 15), 0xFFFF9800));
		textActionEe.setBackground(new RoundedShapeEleven(this).setRoundedStyle((int) AppUtils.dpToPx(getApplicationContext(), 15), 0xFFFF9800));
		textActionAq.setBackground(new RoundedShapeTwelve(this).setRoundedStyle((int) AppUtils.dpToPx(getApplicationContext(), 15), 0xFFFF9800));
		// The spinner turns one degree per run (RotationUpdate), a full turn in 3.6 s.
		timer.scheduleAtFixedRate(new RotationTask(this), 0, 10);
		// Ad-block check: a DNS blocker answers this host with 0.0.0.0, see CalibrarConnectionCallback.
		httpClient.send("GET", "https://dash.applovin.com/", "", connectionCallback);
	}

	/**
	 * Ends a stage: calendarNow and stageEndSeconds ("ss", 00 to 59) take a new reading, and the
	 * result is the whole seconds since the start reading that calendarNow held, counted across
	 * minute boundaries (58 to 05 gives 7).
	 */
	long endStage() {
		long startSeconds = calendarNow.getTimeInMillis() / 1000;
		calendarNow = Calendar.getInstance();
		stageEndSeconds = new SimpleDateFormat("ss").format(calendarNow.getTime());
		return calendarNow.getTimeInMillis() / 1000 - startSeconds;
	}

	/**
	 * true shows the footer with buttonRetry in place of the one with buttonPrimary, false the
	 * other way round (the two states StartCountdownListener and CalibrarFadeClickListener set).
	 */
	public void showRetryOrFetch(boolean _retry) {
		if (_retry) {
			layoutFooterB.setVisibility(View.GONE);
			layoutFooterC.setVisibility(View.VISIBLE);
		}
		else {
			layoutFooterC.setVisibility(View.GONE);
			layoutFooterB.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * true shows a loading dialog that cannot be dismissed, which blocks the screen; false hides it.
	 */
	public void showLoadingDialog(boolean _visibility) {
		if (_visibility) {
			if (loadingDialog == null) {
				loadingDialog = new ProgressDialog(this);
				loadingDialog.setCancelable(false);
				loadingDialog.setCanceledOnTouchOutside(false);
			}
			loadingDialog.setMessage(getResources().getString(R.string.calibrar_bloqueio));
			loadingDialog.show();
		}
		else {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
		}
	}

	@Override
	public void onBackPressed() {
		if (flagBack.equals("true")) {
			// The color flash fills the screen and every layout is hidden: back stops it and leaves.
			secondTask.cancel();
			finish();
		}
		else {
			super.onBackPressed();
		}
	}
}
