package com.braridor.flutuante;

import android.view.View;

class ToggleListener implements android.view.View.OnClickListener {
	final CalibrarActivity activity;
	
	ToggleListener(CalibrarActivity owner){
		activity = owner;
	}
	
	public void onClick(View view){
		boolean enabled = !activity.flagI;
		// Called before flagI changes, so during the call flagI still holds the old value.
		activity.showRetryOrFetch(enabled);
		activity.flagI = enabled;
	}
}
