/*
 * Shows the four-second label on buttonRetry and schedules CountdownTask3 one second later on the
 * shared timer.
 */
package com.braridor.flutuante;

class CountdownStep4 implements Runnable {
	final CountdownTask4 task;
	
	CountdownStep4(CountdownTask4 countdownTask){
		task = countdownTask;
	}
	
	public void run(){
		task.step.task.listener.activity.buttonRetry.setText("ENTENDIDO (4s)");
		
		// secondTask now points at this new task, replacing the one that just fired.
		task.step.task.listener.activity.secondTask = new CountdownTask3(this);
		task.step.task.listener.activity.timer.schedule(task.step.task.listener.activity.secondTask, 1000);
	}
}
