/*
 * Timer task scheduled by CountdownStep5; when it fires, it posts CountdownStep4 onto the UI
 * thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class CountdownTask4 extends TimerTask {
	final CountdownStep5 step;
	
	CountdownTask4(CountdownStep5 countdownStep){
		step = countdownStep;
	}
	
	public void run(){
		step.task.listener.activity.runOnUiThread(new CountdownStep4(this));
	}
}
