/*
 * Sets sensitivityBase to 200.0 first, then sends the prompt_200 string to handleOption. It is
 * bound to the second button of type "442" rows.
 */
package com.braridor.flutuante;

import android.view.View;

class SetSpeed200ClickListener implements View.OnClickListener {

    final BotMessageAdapter adapter;

    SetSpeed200ClickListener(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.sensitivityBase = 200.0;
        adapter.activity.handleOption(adapter.activity.getResources().getString(R.string.prompt_200));
    }
}
