/*
 * Click listener whose onClick does nothing; it holds the activity only as a stored field.
 */
package com.braridor.flutuante;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
	final HomeActivity activity;

    NoopClickListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
	}

}
