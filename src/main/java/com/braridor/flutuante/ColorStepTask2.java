/*
 * Fires on the timer thread and hands ColorStep3 to the UI thread, so the next repaint happens
 * there.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class ColorStepTask2 extends TimerTask {
	final ColorStep2 step;
	
	ColorStepTask2(ColorStep2 colorStep){
		step = colorStep;
	}
	
	public void run(){
		step.task.step.task.step.task.listener.activity.runOnUiThread(new ColorStep3(this));
	}
}
