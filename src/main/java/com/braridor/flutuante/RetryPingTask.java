/*
 * Timer tasks run on the Timer's own thread, so this posts RetryPingRunnable to the activity's UI
 * thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class RetryPingTask extends TimerTask {
    final PingResultCallback owner;

    RetryPingTask(PingResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.runOnUiThread(new RetryPingRunnable(this));
    }
}
