/*
 * Writes the two-second label to buttonRetry and schedules CountdownTask1 for one second later,
 * continuing the countdown.
 */
package com.braridor.flutuante;

class CountdownStep2 implements Runnable {
	final CountdownTask2 task;
	
	CountdownStep2(CountdownTask2 countdownTask){
		task = countdownTask;
	}
	
	public void run(){
		// Shown about four seconds after the start click: one initial second plus three earlier
		// ticks.
		task.step.task.step.task.step.task.listener.activity.buttonRetry.setText("ENTENDIDO (2s)");
		
		task.step.task.step.task.step.task.listener.activity.secondTask = new CountdownTask1(this);
		task.step.task.step.task.step.task.listener.activity.timer.schedule(task.step.task.step.task.step.task.listener.activity.secondTask, 1000);
	}
}
