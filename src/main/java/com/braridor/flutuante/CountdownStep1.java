/*
 * Shows the one-second label on buttonRetry, then schedules CountdownTask0, which one second later
 * triggers CountdownFinishStep.
 */
package com.braridor.flutuante;

class CountdownStep1 implements Runnable {
	final CountdownTask1 task;
	
	CountdownStep1(CountdownTask1 countdownTask){
		task = countdownTask;
	}
	
	public void run(){
		task.step.task.step.task.step.task.step.task.listener.activity.buttonRetry.setText("ENTENDIDO (1s)");
		
		// A TimerTask can be scheduled only once, so every tick builds a new task instead of
		// reusing the last one.
		task.step.task.step.task.step.task.step.task.listener.activity.secondTask = new CountdownTask0(this);
		task.step.task.step.task.step.task.step.task.listener.activity.timer.schedule(task.step.task.step.task.step.task.step.task.listener.activity.secondTask, 1000);
	}
}
