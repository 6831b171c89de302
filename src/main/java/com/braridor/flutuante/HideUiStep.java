/*
 * First UI step of the sequence started by StartCountdown3sListener. On the UI thread it hides six
 * content layouts and sets flagBack. It switches the window to fullscreen with a transparent
 * status bar and hidden navigation, then schedules HideUiTask. Every later colour step reaches the
 * activity through this object's task.listener chain.
 */
package com.braridor.flutuante;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

class HideUiStep implements Runnable {	 
	final Countdown3sTask task;
	
	HideUiStep(Countdown3sTask countdownTask){
		task = countdownTask;
	}
	
	public void run(){
		task.listener.activity.layoutRoot.setVisibility(android.view.View.GONE);
		task.listener.activity.layoutOverlay.setVisibility(android.view.View.GONE);
		task.listener.activity.layoutProgress.setVisibility(android.view.View.GONE);
		task.listener.activity.layoutBackground.setVisibility(android.view.View.GONE);
		task.listener.activity.layoutFooterB.setVisibility(android.view.View.GONE);
		task.listener.activity.layoutFooterC.setVisibility(android.view.View.GONE);
		// flagBack is a String, so this sets the text "true", not a boolean.
		task.listener.activity.flagBack = "true";
	    //hide the status bar
	    task.listener.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    // layoutInDisplayCutoutMode exists only from API 28, hence the version check.
	    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
	        //support for notched devices
	        task.listener.activity.getWindow().getAttributes().layoutInDisplayCutoutMode =
	            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
	    }
	    //let the window draw the system bar backgrounds
	    task.listener.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
	    //set status bar transparent
	    task.listener.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	    task.listener.activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

	    //lay content out behind the system bars, then hide them in sticky immersive mode
	    task.listener.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
	    // SYSTEM_UI_FLAG_IMMERSIVE_STICKY was added in API 19, so on older versions only the two
	    // layout flags set above apply.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	        // Reads back the flags just set, so the layout flags stay on when the immersive ones
	        // are added.
	        int flags = task.listener.activity.getWindow().getDecorView().getSystemUiVisibility();
	        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
	            View.SYSTEM_UI_FLAG_FULLSCREEN;
	        flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

	        task.listener.activity.getWindow().getDecorView().setSystemUiVisibility(flags);
	    }
		
		// Continues 300 ms later with HideUiTask, which posts the first colour step.
		task.listener.activity.secondTask = new HideUiTask(this);
		task.listener.activity.timer.schedule(task.listener.activity.secondTask, 300);
	}
}
