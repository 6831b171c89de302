/*
 * One-shot broadcast receiver: its first broadcast shows a completion toast through the owner's
 * activity, then it unregisters itself, so later broadcasts no longer reach it.
 */
package com.braridor.flutuante;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadCompleteReceiver extends BroadcastReceiver {
    final DownloadHost2 owner;

    DownloadCompleteReceiver(DownloadHost2 owner) {
        this.owner = owner;
    }

    public void onReceive(Context context, Intent intent) {
        this.owner.activity.showToast("Download Complete!");
        this.owner.activity.unregisterReceiver(this);
    }
}
