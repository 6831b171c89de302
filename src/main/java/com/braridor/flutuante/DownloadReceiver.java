/*
 * One-shot broadcast receiver: the first broadcast it gets shows a completion toast through the
 * host's activity and unregisters it from that activity, so later broadcasts are not received.
 */
package com.braridor.flutuante;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadReceiver extends BroadcastReceiver {
    final DownloadHost2 owner;

    DownloadReceiver(DownloadHost2 host) {
        this.owner = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.owner.activity.showToast("Download Complete!");
        this.owner.activity.unregisterReceiver(this);
    }
}
