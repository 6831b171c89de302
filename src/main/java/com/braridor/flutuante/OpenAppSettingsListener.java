/*
 * A dialog button handler that opens the system app-details screen for the "pkg" value of the
 * whiteList entry at the index captured when the dialog was built.
 */
package com.braridor.flutuante;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    final AppListItemClickListener owner;
    private final int index;

    OpenAppSettingsListener(AppListItemClickListener listener, int index) {
        this.owner = listener;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any failure, such as an index out of range or no activity to handle the intent, is
        // caught and ignored.
        try {
            Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            settingsIntent.setData(Uri.parse("package:" + ((HashMap) owner.activity.whiteList.get(index)).get("pkg").toString()));
            owner.activity.startActivity(settingsIntent);
        } catch (Exception exception) {
        }
    }
}
