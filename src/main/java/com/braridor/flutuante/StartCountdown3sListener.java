/*
 * Click handler that shows layoutProgress and layoutPanelD, hides textActionAq and fills three
 * labels from the stage readings. It then schedules Countdown3sTask, which starts the
 * hide-and-colour sequence.
 */
package com.braridor.flutuante;

import android.view.View;

class StartCountdown3sListener implements android.view.View.OnClickListener {
	final CalibrarActivity activity;
	
	StartCountdown3sListener(CalibrarActivity owner){
		activity = owner;
	}
	
	public void onClick(View view){
		activity.layoutProgress.setVisibility(android.view.View.VISIBLE);
		activity.textActionAq.setVisibility(android.view.View.GONE);
		activity.layoutPanelD.setVisibility(android.view.View.VISIBLE);
		activity.textLabelW.setText(activity.stageStartSeconds);
		// The end reading and the whole seconds since the start reading.
		activity.textLabelY.setText(String.valueOf(activity.endStage()));
		activity.textLabelAa.setText(activity.stageEndSeconds);
		
		// Three seconds pass before HideUiStep runs, leaving these readings on screen until then.
		activity.secondTask = new Countdown3sTask(this);
		activity.timer.schedule(activity.secondTask, 3000);
	}
}
