/*
 * Sends the display_dpi string, matching its label, to handleOption from the second button of type
 * "55" rows.
 */
package com.braridor.flutuante;

import android.view.View;

class ShowDpiClickListener implements View.OnClickListener {

    final BotMessageAdapter adapter;

    ShowDpiClickListener(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.handleOption(adapter.activity.getResources().getString(R.string.display_dpi));
    }
}
