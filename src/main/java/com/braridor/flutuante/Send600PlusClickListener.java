/*
 * Passes the literal "+600", matching its label, to handleOption from the second button of type
 * "5" rows.
 */
package com.braridor.flutuante;

import android.view.View;

class Send600PlusClickListener implements View.OnClickListener {

    final BotMessageAdapter adapter;

    Send600PlusClickListener(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.handleOption("+600");
    }
}
