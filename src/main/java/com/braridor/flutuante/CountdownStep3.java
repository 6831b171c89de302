/*
 * Writes the three-second label and queues CountdownTask2 on the activity's timer.
 */
package com.braridor.flutuante;

class CountdownStep3 implements Runnable {
	final CountdownTask3 task;
	
	CountdownStep3(CountdownTask3 countdownTask){
		task = countdownTask;
	}
	
	public void run(){
		// Appears about three seconds after the click, three seconds before CountdownFinishStep
		// runs.
		task.step.task.step.task.listener.activity.buttonRetry.setText("ENTENDIDO (3s)");
		
		task.step.task.step.task.listener.activity.secondTask = new CountdownTask2(this);
		task.step.task.step.task.listener.activity.timer.schedule(task.step.task.step.task.listener.activity.secondTask, 1000);
	}
}
