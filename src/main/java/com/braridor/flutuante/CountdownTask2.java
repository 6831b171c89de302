/*
 * Timer-thread link that, one second after CountdownStep3, hands CountdownStep2 to the UI thread
 * to update the button.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class CountdownTask2 extends TimerTask {
	final CountdownStep3 step;
	
	CountdownTask2(CountdownStep3 countdownStep){
		step = countdownStep;
	}
	
	public void run(){
		step.task.step.task.step.task.listener.activity.runOnUiThread(new CountdownStep2(this));
	}
}
