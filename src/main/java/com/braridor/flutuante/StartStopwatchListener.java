package com.braridor.flutuante;

import android.view.View;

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
		// The end reading and the whole seconds since the start reading.
		activity.textLabelD.setText(String.valueOf(activity.endStage()));
		activity.textLabelF.setText(activity.stageEndSeconds);
		
		activity.clockTask = new StopwatchTask(this);
		// One second later the update step stores a fresh stageStartSeconds reading.
		activity.timer.schedule(activity.clockTask, 1000);
	}
}
