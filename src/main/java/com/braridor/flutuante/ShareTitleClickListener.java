/*
 * Sends share_title_prefix, a space and the row's "title" to handleOption; a prefix P and title X
 * give "P X". It is bound to the first button of type "4" rows.
 */
package com.braridor.flutuante;

import android.view.View;

class ShareTitleClickListener implements View.OnClickListener {

    private final int position;
    final BotMessageAdapter adapter;

    ShareTitleClickListener(BotMessageAdapter mBotMessageAdapter, int position) {
        adapter = mBotMessageAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.handleOption(adapter.activity.getResources().getString(R.string.share_title_prefix) +
                " ".concat(adapter.items.get(position).get("title").toString()));
    }
}
