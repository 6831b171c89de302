package com.braridor.flutuante;

import android.view.View;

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
		activity.textLabelP.setText(activity.stageStartSeconds);
		// The end reading and the whole seconds since the start reading.
		activity.textLabelR.setText(String.valueOf(activity.endStage()));
		activity.textLabelT.setText(activity.stageEndSeconds);
		
		activity.clockTask = new ResetTask(this);
		// One second later the update step stores a fresh stageStartSeconds reading for the next stage.
		activity.timer.schedule(activity.clockTask, 1000);
	}
}
