/*
 * Sets the activity's sensitivityBase to 100.0 before sending the prompt_100 string to
 * handleOption, so the value is in place when handleOption runs.
 */
package com.braridor.flutuante;

import android.view.View;

class SetSpeed100ClickListener implements View.OnClickListener {

    final BotMessageAdapter adapter;

    SetSpeed100ClickListener(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.sensitivityBase = 100.0;
        adapter.activity.handleOption(adapter.activity.getResources().getString(R.string.prompt_100));
    }
}
