/*
 * Third colour step: it repaints scrollMain and hands the timer ColorStepTask3, whose run leads on
 * to FlashColorTask1.
 */
package com.braridor.flutuante;

class ColorStep3 implements Runnable {
	final ColorStepTask2 task;
	
	ColorStep3(ColorStepTask2 colorTask){
		task = colorTask;
	}
	
	public void run(){
		task.step.task.step.task.step.task.listener.activity.scrollMain.setBackgroundColor(0xFF9C27B0);
		
		// secondTask is overwritten at every link, so it only refers to the newest pending task of
		// the chain.
		task.step.task.step.task.step.task.listener.activity.secondTask = new ColorStepTask3(this);
		task.step.task.step.task.step.task.listener.activity.timer.schedule(task.step.task.step.task.step.task.listener.activity.secondTask, 300);
	}
}
