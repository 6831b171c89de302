/*
 * Runs on the UI thread after HideUiTask. It paints scrollMain one opaque ARGB colour, then queues
 * ColorStepTask1 on the shared timer to fire 300 ms later.
 */
package com.braridor.flutuante;

class ColorStep1 implements Runnable {
	final HideUiTask task;
	
	ColorStep1(HideUiTask hideTask){
		task = hideTask;
	}
	
	public void run(){
		task.step.task.listener.activity.scrollMain.setBackgroundColor(0xFFF44336);
		
		task.step.task.listener.activity.secondTask = new ColorStepTask1(this);
		task.step.task.listener.activity.timer.schedule(task.step.task.listener.activity.secondTask, 300);
	}
}
