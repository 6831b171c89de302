/*
 * Ends the first stopwatch stage: it hides the progress layout, shows textActionQ and stores the
 * current second of the minute as stageStartSeconds.
 */
package com.braridor.flutuante;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class StopwatchUpdate implements Runnable {
	final StopwatchTask task;
	
	StopwatchUpdate(StopwatchTask stopwatchTask){
		task = stopwatchTask;
	}
	
	public void run(){
		task.listener.activity.layoutProgress.setVisibility(android.view.View.GONE);
		task.listener.activity.textActionQ.setVisibility(android.view.View.VISIBLE);
		task.listener.activity.calendarNow = Calendar.getInstance();
		// Only the "ss" field is kept, so the stored text runs from "00" to "59", formatted in the
		// default locale.
		task.listener.activity.stageStartSeconds = new SimpleDateFormat("ss").format(task.listener.activity.calendarNow.getTime());
	}
}
