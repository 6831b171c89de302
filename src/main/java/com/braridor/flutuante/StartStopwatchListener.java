package com.braridor.flutuante;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class StartStopwatchListener implements android.view.View.OnClickListener {
	final CalibrarActivity activity;
	
	StartStopwatchListener(CalibrarActivity owner){
		activity = owner;
	}
	
	public void onClick(View view){
		activity.textTitle.setVisibility(android.view.View.GONE);
		activity.layoutPanelA.setVisibility(android.view.View.VISIBLE);
		activity.layoutProgress.setVisibility(android.view.View.VISIBLE);
		activity.textLabelB.setText(activity.stageStartSeconds);
		// calendarNow still holds the start reading, in whole seconds like the "ss" readings.
		long startSeconds = activity.calendarNow.getTimeInMillis() / 1000;
		activity.calendarNow = Calendar.getInstance();
		// "ss" gives only the seconds within the current minute, two digits from 00 to 59.
		activity.stageEndSeconds = new SimpleDateFormat("ss").format(activity.calendarNow.getTime());
		// Seconds between the two readings, counted across minute boundaries (58 to 05 gives 7).
		activity.textLabelD.setText(String.valueOf(activity.calendarNow.getTimeInMillis() / 1000 - startSeconds));
		activity.textLabelF.setText(activity.stageEndSeconds);
		
		activity.clockTask = new StopwatchTask(this);
		// One second later the update step stores a fresh stageStartSeconds reading.
		activity.timer.schedule(activity.clockTask, 1000);
	}
}
