/*
 * Fires one second after StartStopwatchListener's click and posts StopwatchUpdate to the UI
 * thread, where views may change.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class StopwatchTask extends TimerTask {
	final StartStopwatchListener listener;
	
	StopwatchTask(StartStopwatchListener startListener){
		listener = startListener;
	}
	
	public void run(){
		listener.activity.runOnUiThread(new StopwatchUpdate(this));
	}
}
