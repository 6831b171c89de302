/*
 * Scheduled one second after StartCountdownListener's click; it starts the visible countdown by
 * posting CountdownStep5 to the UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class CountdownTask5 extends TimerTask {
	final StartCountdownListener listener;
	
	CountdownTask5(StartCountdownListener startListener){
		listener = startListener;
	}
	
	public void run(){
		listener.activity.runOnUiThread(new CountdownStep5(this));
	}
}
