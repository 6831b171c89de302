/*
 * Click listener that closes the BotActivity by calling finish on any click.
 */
package com.braridor.flutuante;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final BotActivity activity;

    FinishClickListener(BotActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
