/*
 * Timer callback that runs on the timer's own thread and passes the work to ActivationRunnable on
 * the activity's UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class ActivationTimerTask extends TimerTask {
    final BotActivity activity;

    ActivationTimerTask(BotActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.runOnUiThread(new ActivationRunnable(this));
    }
}
