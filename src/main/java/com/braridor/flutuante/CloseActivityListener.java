/*
 * Click handler that finishes the CalibrarActivity passed to its constructor, whatever view was
 * tapped.
 */
package com.braridor.flutuante;

import android.view.View;

class CloseActivityListener implements android.view.View.OnClickListener {
	final CalibrarActivity activity;
	
	CloseActivityListener(CalibrarActivity owner){
		activity = owner;
	}
	
	public void onClick(View view){
		activity.finish();
	}
}
