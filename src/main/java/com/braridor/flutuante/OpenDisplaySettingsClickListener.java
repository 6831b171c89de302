/*
 * Opens the system display settings screen with Settings.ACTION_DISPLAY_SETTINGS. It is started
 * from the adapter's activity and is bound to the first card button of type "6" rows.
 */
package com.braridor.flutuante;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class OpenDisplaySettingsClickListener implements View.OnClickListener {
    final BotMessageAdapter adapter;

    OpenDisplaySettingsClickListener(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS));
    }
}
