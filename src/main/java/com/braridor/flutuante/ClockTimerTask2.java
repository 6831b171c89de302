/*
 * Timer task that posts a ClockUpdateTask to the UnlockActivity's UI thread on each tick, so views
 * are only changed there and not on the Timer thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class ClockTimerTask2 extends TimerTask {
    final UnlockActivity activity;

    ClockTimerTask2(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new ClockUpdateTask(this));
    }
}
