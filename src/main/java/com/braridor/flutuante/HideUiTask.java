package com.braridor.flutuante;

import java.util.TimerTask;

class HideUiTask extends TimerTask {
	final HideUiStep step;
	
	HideUiTask(HideUiStep hideStep){
		step = hideStep;
	}
	
	public void run(){
		// Runs on the Timer thread; hands the first color change to the UI thread.
		step.task.listener.activity.runOnUiThread(new ColorStep1(this));
	}
}
