/*
 * Last timer link of the colour sequence: when it fires, it posts a FlashColorTask1 onto the UI
 * thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class ColorStepTask3 extends TimerTask {
	final ColorStep3 step;
	
	ColorStepTask3(ColorStep3 colorStep){
		step = colorStep;
	}
	
	public void run(){
		step.task.step.task.step.task.step.task.listener.activity.runOnUiThread(new FlashColorTask1(this));
	}
}
