/*
 * Starts the five-second countdown. It shows progress, swaps footer B for footer C, dims and
 * disables buttonRetry, disables buttonPrimary and schedules CountdownTask5 for one second later.
 */
package com.braridor.flutuante;

import android.view.View;

class StartCountdownListener implements android.view.View.OnClickListener {
	final CalibrarActivity activity;
	
	StartCountdownListener(CalibrarActivity owner){
		activity = owner;
	}
	
	public void onClick(View view){
		activity.layoutProgress.setVisibility(android.view.View.VISIBLE);
		activity.layoutFooterB.setVisibility(android.view.View.GONE);
		activity.layoutFooterC.setVisibility(android.view.View.VISIBLE);
		// Half alpha marks buttonRetry as inactive until CountdownFinishStep sets it back to 1 and
		// re-enables it.
		activity.buttonRetry.setAlpha(0.5f);
		activity.buttonRetry.setEnabled(false);
		activity.buttonPrimary.setEnabled(false);
		
		activity.secondTask = new CountdownTask5(this);
		activity.timer.schedule(activity.secondTask, 1000);
	}
}
