/*
 * Final countdown step. About six seconds after the start click, it restores buttonRetry to its
 * plain label, enabled and fully opaque.
 */
package com.braridor.flutuante;

class CountdownFinishStep implements Runnable {
	final CountdownTask0 task;
	
	CountdownFinishStep(CountdownTask0 countdownTask){
		task = countdownTask;
	}
	
	public void run(){
		// Walks back through all eleven links to the activity of StartCountdownListener.
		task.step.task.step.task.step.task.step.task.step.task.listener.activity.buttonRetry.setText("ENTENDIDO");
		task.step.task.step.task.step.task.step.task.step.task.listener.activity.buttonRetry.setEnabled(true);
		task.step.task.step.task.step.task.step.task.step.task.listener.activity.buttonRetry.setAlpha(1);
	}
}
