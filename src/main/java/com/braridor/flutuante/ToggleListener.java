package com.braridor.flutuante;

import android.view.View;

class ToggleListener implements android.view.View.OnClickListener {
	final CalibrarActivity activity;
	
	ToggleListener(CalibrarActivity owner){
		activity = owner;
	}
	
	public void onClick(View view){
		boolean enabled = !activity.retryShown;
		// Called before retryShown changes, so during the call retryShown still holds the old value.
		activity.showRetryOrFetch(enabled);
		activity.retryShown = enabled;
	}
}
