/*
 * Handles taps on the app list of AppkillActivity by showing a Material dialog with three actions
 * for the tapped app. The title and message come from the "name" entry of the map at the tapped
 * position. Each button gets a listener built from this object and the same position, so all three
 * act on that row. Which list is read, and which listener set is used, depends on the activity's
 * modeState.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;

class AppListItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Activity that holds modeState, both app lists and the context the dialogs are built on.
     */
    final AppkillActivity activity;

    AppListItemClickListener(AppkillActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
        MaterialAlertDialogBuilder builder;

        // Whitelist mode is the string "true". In that mode the position indexes whiteList,
        // otherwise appsList, so the displayed list must match the mode.
        if (activity.modeState.equals("true")) {
            builder = new MaterialAlertDialogBuilder(activity);
            // The entry at position must hold a non-null "name", because toString is called on it
            // directly.
            builder.setTitle(((HashMap) activity.whiteList.get(position)).get("name").toString());
            builder.setMessage("O que deseja fazer com: ".concat(((HashMap) activity.whiteList.get(position)).get("name").toString()));
            builder.setPositiveButton("Remover da lista branca", new RemoveItemListener(this, position));
            builder.setNegativeButton("Hibernar Aplicativo", new HibernateAppListener(this, position));
            builder.setNeutralButton("Configs do app", new OpenAppSettingsListener(this, position));
        } else {
            builder = new MaterialAlertDialogBuilder(activity);
            builder.setTitle(((HashMap) activity.appsList.get(position)).get("name").toString());
            builder.setMessage("O que deseja fazer com: ".concat(((HashMap) activity.appsList.get(position)).get("name").toString()));
            builder.setPositiveButton("Adicionar na lista branca", new WhiteListAddListener(this, position));
            builder.setNegativeButton("Hibernar Aplicativo", new KillAppDialogListener(this, position));
            builder.setNeutralButton("Configs do app", new AppDetailsClickListener(this, position));
        }
        // A new dialog is built on each tap; nothing about it is kept after it is shown.
        builder.create().show();
    }
}
