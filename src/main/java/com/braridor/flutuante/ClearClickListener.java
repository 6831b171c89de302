/*
 * Resets the bot chat by emptying the shared message list, attaching a new adapter over it and
 * then adding the opening message again.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.BaseAdapter;

class ClearClickListener implements View.OnClickListener {
    final BotActivity activity;

    ClearClickListener(BotActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.messages.clear();
        BotActivity botActivity = this.activity;
        // The new adapter wraps the same list object, which is now empty, before the notify call
        // redraws the view.
        botActivity.chatList.setAdapter(new BotMessageAdapter(botActivity, botActivity.messages));
        ((BaseAdapter) this.activity.chatList.getAdapter()).notifyDataSetChanged();
        this.activity.addMessage("Identificar dispositivo", 1.0d);
    }
}
