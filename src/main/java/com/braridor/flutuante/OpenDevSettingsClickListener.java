/*
 * Opens the system developer options screen with Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS.
 * It is started from the adapter's activity and is bound to the second card button of type "6"
 * rows.
 */
package com.braridor.flutuante;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class OpenDevSettingsClickListener implements View.OnClickListener {
    final BotMessageAdapter adapter;

    OpenDevSettingsClickListener(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }
}
