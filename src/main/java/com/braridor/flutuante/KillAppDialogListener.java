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
        this.listener.activity.hibernateApp(((HashMap)this.listener.activity.appItems.get(position)).get("pkg").toString());
        AppUtils.showToast(this.listener.activity.getApplicationContext(), "Aplicativo Hibernado!");
        this.listener.activity.appItems.remove(position);
        ((BaseAdapter)this.listener.activity.appListView.getAdapter()).notifyDataSetChanged();
    }

}
