/*
 * Calls the activity's addMessage with "car" and 7.0 when the car icon on a type "66" row is
 * tapped.
 */
package com.braridor.flutuante;

import android.view.View;

class SendCarClickListener implements View.OnClickListener {

    final BotMessageAdapter adapter;

    SendCarClickListener(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.addMessage("car", 7.0);
    }
}
