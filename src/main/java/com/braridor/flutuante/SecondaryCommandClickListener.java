/*
 * Sends the show_dcim string to the activity's handleOption. BotMessageAdapter binds it to the
 * first option button of type "44" rows.
 */
package com.braridor.flutuante;

import android.view.View;

class SecondaryCommandClickListener implements View.OnClickListener {

    final BotMessageAdapter adapter;

    SecondaryCommandClickListener(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.handleOption(adapter.activity.getResources().getString(R.string.show_dcim));
    }
}
