package com.braridor.flutuante;

import android.content.DialogInterface;

import java.util.HashMap;

class DeviceFavoriteListener implements DialogInterface.OnClickListener {
    final AppListItemClickListener owner;
    private final int index;

    DeviceFavoriteListener(AppListItemClickListener listener, int index) {
        this.owner = listener;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.prepareUpdate();
        owner.activity.selectedItem = (HashMap) owner.activity.appList.get(index);
        owner.activity.selectedList.add(owner.activity.selectedItem);
        // Removal comes after copying the row to selectedList; later rows shift down by one, so
        // indexes held elsewhere go stale.
        owner.activity.appList.remove(index);
        owner.activity.refreshView();
    }
}
