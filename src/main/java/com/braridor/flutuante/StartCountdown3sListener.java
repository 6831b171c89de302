package com.braridor.flutuante;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class StartCountdown3sListener implements android.view.View.OnClickListener {
	final CalibrarActivity activity;
	
	StartCountdown3sListener(CalibrarActivity owner){
		activity = owner;
	}
	
	public void onClick(View view){
		activity.layoutProgress.setVisibility(android.view.View.VISIBLE);
		activity.textActionAq.setVisibility(android.view.View.GONE);
		activity.layoutPanelD.setVisibility(android.view.View.VISIBLE);
		// Shows the start reading saved by ResetUpdate.
		activity.textLabelW.setText(activity.stageStartSeconds);
		// calendarNow still holds the start reading, in whole seconds like the "ss" readings.
		long startSeconds = activity.calendarNow.getTimeInMillis() / 1000;
		activity.calendarNow = Calendar.getInstance();
		activity.stageEndSeconds = new SimpleDateFormat("ss").format(activity.calendarNow.getTime());
		// Seconds between the two readings, counted across minute boundaries (58 to 05 gives 7).
		activity.textLabelY.setText(String.valueOf(activity.calendarNow.getTimeInMillis() / 1000 - startSeconds));
		activity.textLabelAa.setText(activity.stageEndSeconds);
		
		activity.secondTask = new Countdown3sTask(this);
		// Unlike the earlier stages, this one waits three seconds and then goes to the fullscreen
		// hide step.
		activity.timer.schedule(activity.secondTask, 3000);
	}
}
