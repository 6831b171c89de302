/*
 * When clicked, starts AppkillActivity using the activity's shared appKillIntent.
 */
package com.braridor.flutuante;

import android.view.View;

class OpenAppkillClickListener implements View.OnClickListener {
	final HomeActivity activity;

    OpenAppkillClickListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		// The intent object is reused, so any extras it already holds are sent with it.
		this.activity.appKillIntent.setClass(this.activity.getApplicationContext(), AppkillActivity.class);
		this.activity.startActivity(this.activity.appKillIntent);
	}

}
