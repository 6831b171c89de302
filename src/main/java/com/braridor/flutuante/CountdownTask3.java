/*
 * Fires one second after CountdownStep4 and posts CountdownStep3, keeping the view updates on the
 * UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class CountdownTask3 extends TimerTask {
	final CountdownStep4 step;
	
	CountdownTask3(CountdownStep4 countdownStep){
		step = countdownStep;
	}
	
	public void run(){
		step.task.step.task.listener.activity.runOnUiThread(new CountdownStep3(this));
	}
}
