/*
 * Sends the other_settings string, the same text as its label, to handleOption from the third
 * button of type "55" rows.
 */
package com.braridor.flutuante;

import android.view.View;

class ShowCommandThreeClickListener implements View.OnClickListener {

    final BotMessageAdapter adapter;

    ShowCommandThreeClickListener(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.handleOption(adapter.activity.getResources().getString(R.string.other_settings));
    }
}
