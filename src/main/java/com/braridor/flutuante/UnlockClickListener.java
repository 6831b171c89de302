/*
 * When clicked, closes the unlock dialog and starts UnlockActivity using the activity's shared
 * unlockIntent.
 */
package com.braridor.flutuante;

import android.view.View;

class UnlockClickListener implements View.OnClickListener {
	final HomeActivity activity;

    UnlockClickListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		// The dialog is dismissed first, so it is already closed when the new activity starts.
		this.activity.unlockDialog.dismiss();
		this.activity.unlockIntent.setClass(this.activity.getApplicationContext(), UnlockActivity.class);
		this.activity.startActivity(this.activity.unlockIntent);
	}

}
