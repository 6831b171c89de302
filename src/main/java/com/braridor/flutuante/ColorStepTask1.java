/*
 * Timer task that, 300 ms after ColorStep1, posts ColorStep2 to the UI thread, because the timer
 * thread must not touch views.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class ColorStepTask1 extends TimerTask {
	final ColorStep1 step;
	
	ColorStepTask1(ColorStep1 colorStep){
		step = colorStep;
	}
	
	public void run(){
		step.task.step.task.listener.activity.runOnUiThread(new ColorStep2(this));
	}
}
