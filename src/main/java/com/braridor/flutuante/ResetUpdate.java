/*
 * Ends the reset stage: it shows textActionAq, hides the progress layout and records the current
 * second as the next stageStartSeconds.
 */
package com.braridor.flutuante;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ResetUpdate implements Runnable {
	final ResetTask task;
	
	ResetUpdate(ResetTask resetTask){
		task = resetTask;
	}
	
	public void run(){
		task.listener.activity.textActionAq.setVisibility(android.view.View.VISIBLE);
		task.listener.activity.layoutProgress.setVisibility(android.view.View.GONE);
		task.listener.activity.calendarNow = Calendar.getInstance();
		// The "ss" pattern keeps only the seconds of the minute as two digits; for example,
		// 10:42:07 gives "07".
		task.listener.activity.stageStartSeconds = new SimpleDateFormat("ss").format(task.listener.activity.calendarNow.getTime());
	}
}
