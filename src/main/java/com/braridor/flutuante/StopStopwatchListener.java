package com.braridor.flutuante;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class StopStopwatchListener implements android.view.View.OnClickListener {
	final CalibrarActivity activity;
	
	StopStopwatchListener(CalibrarActivity owner){
		activity = owner;
	}
	
	public void onClick(View view){
		activity.textActionQ.setVisibility(android.view.View.GONE);
		activity.layoutPanelB.setVisibility(android.view.View.VISIBLE);
		activity.layoutProgress.setVisibility(android.view.View.VISIBLE);
		// Shows the start reading saved by StopwatchUpdate.
		activity.textLabelI.setText(activity.stageStartSeconds);
		// calendarNow still holds the start reading, in whole seconds like the "ss" readings.
		long startSeconds = activity.calendarNow.getTimeInMillis() / 1000;
		activity.calendarNow = Calendar.getInstance();
		activity.stageEndSeconds = new SimpleDateFormat("ss").format(activity.calendarNow.getTime());
		// Seconds between the two readings, counted across minute boundaries (58 to 05 gives 7).
		activity.textLabelK.setText(String.valueOf(activity.calendarNow.getTimeInMillis() / 1000 - startSeconds));
		activity.textLabelM.setText(activity.stageEndSeconds);
		
		activity.clockTask = new StopwatchTaskTwo(this);
		// One second later the update step stores a fresh stageStartSeconds reading for the next stage.
		activity.timer.schedule(activity.clockTask, 1000);
	}
}
