/*
 * Passes the literal "+1000", the same text as its label, to handleOption from the third button of
 * type "5" rows.
 */
package com.braridor.flutuante;

import android.view.View;

class Send1000ClickListener implements View.OnClickListener {

    final BotMessageAdapter adapter;

    Send1000ClickListener(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.handleOption("+1000");
    }
}
