/*
 * Handles the confirm click of a dialog opened for one row of the activity's app list. It kills
 * that app's process by the "pkg" entry of the row's map, shows a toast, removes the row and
 * refreshes the list adapter.
 */
package com.braridor.flutuante;

import android.content.DialogInterface;
import android.widget.BaseAdapter;

import java.util.HashMap;

class KillAppDialogListener implements DialogInterface.OnClickListener {
    final AppListItemClickListener listener;
    private final int position;

    KillAppDialogListener(AppListItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package name comes from the same entry that is removed below, so the kill has to
        // happen before the removal.
        this.listener.activity.killProcess(((HashMap)this.listener.activity.appsList.get(position)).get("pkg").toString());
        AppUtils.showToast(this.listener.activity.getApplicationContext(), "Aplicativo Hibernado!");
        // After removal, later rows shift down by one, and notifyDataSetChanged makes the list
        // view redraw to match appsList.
        this.listener.activity.appsList.remove(position);
        ((BaseAdapter)this.listener.activity.appList.getAdapter()).notifyDataSetChanged();
    }

}
