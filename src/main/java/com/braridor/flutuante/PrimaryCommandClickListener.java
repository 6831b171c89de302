/*
 * Sends the show_folder string to the activity's handleOption. BotMessageAdapter binds it to the
 * second option button of type "44" rows.
 */
package com.braridor.flutuante;

import android.view.View;

class PrimaryCommandClickListener implements View.OnClickListener {

    final BotMessageAdapter adapter;

    PrimaryCommandClickListener(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.handleOption(adapter.activity.getResources().getString(R.string.show_folder));
    }
}
