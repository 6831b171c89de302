/*
 * Timer task run three seconds after StartCountdown3sListener's click; it posts HideUiStep to the
 * UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class Countdown3sTask extends TimerTask {
	final StartCountdown3sListener listener;
	
	Countdown3sTask(StartCountdown3sListener startListener){
		listener = startListener;
	}
	
	public void run(){
		listener.activity.runOnUiThread(new HideUiStep(this));
	}
}
