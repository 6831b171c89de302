/*
 * Timer task whose ticks are passed to the UI thread, where ClockRunnable calls
 * computeSensitivity.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class ClockTimerTask extends TimerTask {
    final BotActivity activity;

    ClockTimerTask(BotActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.runOnUiThread(new ClockRunnable(this));
    }
}
