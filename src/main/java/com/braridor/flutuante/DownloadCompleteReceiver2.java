/*
 * On a broadcast, shows a completion message through the owner's activity, then unregisters itself
 * from that activity, so each registration handles one delivery.
 */
package com.braridor.flutuante;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadCompleteReceiver2 extends BroadcastReceiver {
    final DownloadHost owner;

    DownloadCompleteReceiver2(DownloadHost owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.owner.activity.showMessage("Download Complete!");
        this.owner.activity.unregisterReceiver(this);
    }
}
