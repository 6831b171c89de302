/*
 * First visible tick, one second after StartCountdownListener's click: it labels buttonRetry with
 * five seconds and schedules CountdownTask4.
 */
package com.braridor.flutuante;

class CountdownStep5 implements Runnable {
	final CountdownTask5 task;
	
	CountdownStep5(CountdownTask5 countdownTask){
		task = countdownTask;
	}
	
	public void run(){
		task.listener.activity.buttonRetry.setText("ENTENDIDO (5s)");
		
		task.listener.activity.secondTask = new CountdownTask4(this);
		task.listener.activity.timer.schedule(task.listener.activity.secondTask, 1000);
	}
}
