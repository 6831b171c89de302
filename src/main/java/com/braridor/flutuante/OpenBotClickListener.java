/*
 * When clicked, starts BotActivity with a "bill" extra of "pro" or "free", taken from the
 * activity's isPro flag.
 */
package com.braridor.flutuante;

import android.view.View;

class OpenBotClickListener implements View.OnClickListener {
	final HomeActivity activity;

    OpenBotClickListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		this.activity.botIntent.setClass(this.activity.getApplicationContext(), BotActivity.class);
		// The extra is rewritten on every click, so a change to isPro takes effect the next time
		// BotActivity opens.
		if (this.activity.isPro) {
			this.activity.botIntent.putExtra("bill", "pro");
		} else {
			this.activity.botIntent.putExtra("bill", "free");
		}
		this.activity.startActivity(this.activity.botIntent);
	}

}
