/*
 * Runs on the timer thread one second after the two-second label and posts CountdownStep1 to the
 * UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class CountdownTask1 extends TimerTask {
	final CountdownStep2 step;
	
	CountdownTask1(CountdownStep2 countdownStep){
		step = countdownStep;
	}
	
	public void run(){
		step.task.step.task.step.task.step.task.listener.activity.runOnUiThread(new CountdownStep1(this));
	}
}
