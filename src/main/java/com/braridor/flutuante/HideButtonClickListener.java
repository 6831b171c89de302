/*
 * Sends the row's "title" to the activity's handleOption, then hides the button it was given. A
 * type "2" choice can be tapped once until the row is bound again.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.Button;

class HideButtonClickListener implements View.OnClickListener {

    private final int position;
    private final Button button;
    final BotMessageAdapter adapter;

    HideButtonClickListener(BotMessageAdapter mBotMessageAdapter, int position, Button button1) {
        adapter = mBotMessageAdapter;
        this.position = position;
        button = button1;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.handleOption(adapter.items.get(position).get("title").toString());
        button.setVisibility(View.GONE);
    }
}
