package com.braridor.flutuante;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

/**
 * Dialog button that opens the system details page for the app at the given list position.
 */
class AppDetailsClickListener implements DialogInterface.OnClickListener
{
    final AppListItemClickListener parent;
    private final int position;
    
    AppDetailsClickListener(final AppListItemClickListener parent, final int position) {
        this.parent = parent;
        this.position = position;
    }
    
    public void onClick(final DialogInterface dialogInterface, final int which) {
        try {
            final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The "package:" URI opens the settings page of that one app rather than the full app
            // list.
            intent.setData(Uri.parse("package:" + ((HashMap) parent.activity.appsList.get(position)).get("pkg").toString()));
            // Any exception is swallowed, including a missing "pkg" entry or no activity to open
            // the intent, so the tap then does nothing.
            parent.activity.startActivity(intent);
        }
        catch (Exception ex) {}
    }
}
