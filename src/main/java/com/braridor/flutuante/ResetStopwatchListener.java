package com.braridor.flutuante;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ResetStopwatchListener implements android.view.View.OnClickListener {
	final CalibrarActivity activity;
	
	ResetStopwatchListener(CalibrarActivity owner){
		activity = owner;
	}
	
	public void onClick(View view){
		activity.textActionEe.setVisibility(android.view.View.GONE);
		activity.layoutPanelC.setVisibility(android.view.View.VISIBLE);
		activity.layoutProgress.setVisibility(android.view.View.VISIBLE);
		// Shows the start reading saved by StopwatchUpdateTwo.
		activity.textLabelP.setText(activity.textE);
		activity.calendarNow = Calendar.getInstance();
		activity.textF = new SimpleDateFormat("ss").format(activity.calendarNow.getTime());
		// Seconds between the two readings. The result goes negative across a minute boundary,
		// e.g. 05 - 58 = -53.
		activity.textLabelR.setText(String.valueOf((long)(Double.parseDouble(activity.textF) - Double.parseDouble(activity.textE))));
		activity.textLabelT.setText(activity.textF);
		
		activity.clockTask = new ResetTask(this);
		// One second later the update step stores a fresh textE reading for the next stage.
		activity.timer.schedule(activity.clockTask, (long) 1000);
	}
}
