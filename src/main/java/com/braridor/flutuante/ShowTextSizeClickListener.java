/*
 * Sends the text_size string, the same text as its label, to handleOption from the first button of
 * type "55" rows.
 */
package com.braridor.flutuante;

import android.view.View;

class ShowTextSizeClickListener implements View.OnClickListener {

    final BotMessageAdapter adapter;

    ShowTextSizeClickListener(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.handleOption(adapter.activity.getResources().getString(R.string.text_size));
    }
}
