/*
 * One-shot broadcast receiver: the first broadcast it gets shows a completion toast through the
 * owner's activity and unregisters it from that activity, so later broadcasts are not received.
 */
package com.braridor.flutuante;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadReceiverAlt extends BroadcastReceiver {
    final DownloadHostAlt owner;

    DownloadReceiverAlt(DownloadHostAlt owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.activity.showToast("Download Complete!");
        owner.activity.unregisterReceiver(this);
    }
}
