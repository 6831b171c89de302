/*
 * Second colour step: it repaints scrollMain with another opaque colour and queues ColorStepTask2
 * to fire 300 ms later.
 */
package com.braridor.flutuante;

class ColorStep2 implements Runnable {
	final ColorStepTask1 task;
	
	ColorStep2(ColorStepTask1 colorTask){
		task = colorTask;
	}
	
	public void run(){
		// Reaches the activity back through ColorStepTask1, ColorStep1, HideUiTask, HideUiStep and
		// Countdown3sTask to that task's listener.
		task.step.task.step.task.listener.activity.scrollMain.setBackgroundColor(0xFFE91E63);
		
		task.step.task.step.task.listener.activity.secondTask = new ColorStepTask2(this);
		task.step.task.step.task.listener.activity.timer.schedule(task.step.task.step.task.listener.activity.secondTask, 300);
	}
}
