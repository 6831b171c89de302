/*
 * On click, opens the activity's "appuser" tab through openTab, passing true as its second
 * argument.
 */
package com.braridor.flutuante;

import android.view.View;

class AppUserClickListener implements View.OnClickListener {
	final HomeActivity activity;

    AppUserClickListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		this.activity.openTab("appuser", true);
	}
	
}
