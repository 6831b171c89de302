/*
 * Timer task scheduled by StopStopwatchListener; one second later it posts StopwatchUpdateTwo to
 * the UI thread for the view changes.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class StopwatchTaskTwo extends TimerTask {
	final StopStopwatchListener listener;
	
	StopwatchTaskTwo(StopStopwatchListener stopListener){
		listener = stopListener;
	}
	
	public void run(){
		listener.activity.runOnUiThread(new StopwatchUpdateTwo(this));
	}
}
