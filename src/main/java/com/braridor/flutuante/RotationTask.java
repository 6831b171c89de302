/*
 * Timer task whose every run posts one RotationUpdate to the UI thread, turning imageIcon one
 * degree each time.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class RotationTask extends TimerTask {
	final CalibrarActivity activity;
	
	RotationTask(CalibrarActivity owner){
		activity = owner;
	}
	
	public void run(){
		activity.runOnUiThread(new RotationUpdate(this));
	}
}
