package com.braridor.flutuante;

import android.content.DialogInterface;

import java.util.HashMap;

class WhiteListAddListener implements DialogInterface.OnClickListener {
    final AppListItemClickListener owner;
    private final int index;

    WhiteListAddListener(AppListItemClickListener listener, int index) {
        this.owner = listener;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.loadWhiteList();
        owner.activity.itemMap = (HashMap) owner.activity.appsList.get(index);
        owner.activity.whiteList.add(owner.activity.itemMap);
        // Removal comes after copying the row to whiteList; later rows shift down by one, so
        // indexes held elsewhere go stale.
        owner.activity.appsList.remove(index);
        owner.activity.saveWhiteList();
    }
}
