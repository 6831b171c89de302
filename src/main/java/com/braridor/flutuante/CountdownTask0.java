/*
 * Timer task fired one second after the one-second label; it posts CountdownFinishStep to the UI
 * thread to end the countdown.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class CountdownTask0 extends TimerTask {
	final CountdownStep1 step;
	
	CountdownTask0(CountdownStep1 countdownStep){
		step = countdownStep;
	}
	
	public void run(){
		step.task.step.task.step.task.step.task.step.task.listener.activity.runOnUiThread(new CountdownFinishStep(this));
	}
}
