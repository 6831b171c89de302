/*
 * Fires one second after ResetStopwatchListener's click and posts ResetUpdate to the UI thread,
 * since the timer thread must not change views.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class ResetTask extends TimerTask {
	final ResetStopwatchListener listener;
	
	ResetTask(ResetStopwatchListener resetListener){
		listener = resetListener;
	}
	
	public void run(){
		listener.activity.runOnUiThread(new ResetUpdate(this));
	}
}
