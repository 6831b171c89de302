package com.braridor.flutuante;

import android.view.View;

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
		// The end reading and the whole seconds since the start reading.
		activity.textLabelK.setText(String.valueOf(activity.endStage()));
		activity.textLabelM.setText(activity.stageEndSeconds);
		
		activity.clockTask = new StopwatchTaskTwo(this);
		// One second later the update step stores a fresh stageStartSeconds reading for the next stage.
		activity.timer.schedule(activity.clockTask, 1000);
	}
}
