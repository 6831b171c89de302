/*
 * Copies the "bot" text of the entry at the stored position to the system clipboard under the
 * label "clipboard" and shows a "Copiado" toast. The entry is read at click time, so whatever is
 * at that index then is copied.
 */
package com.braridor.flutuante;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class CopyBotTextClickListener implements View.OnClickListener {

    final BotMessageAdapter adapter;
    private final int position;

    CopyBotTextClickListener(BotMessageAdapter mBotMessageAdapter, int position) {
        this.position = position;
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("clipboard", adapter.items.get(position).get("bot").toString()));
        AppUtils.showToast(adapter.activity.getApplicationContext(), "Copiado");

    }
}
