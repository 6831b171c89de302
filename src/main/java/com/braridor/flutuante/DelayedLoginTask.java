/*
 * Timer task that only posts DelayedLoginRunnable to the UI thread, because java.util.Timer runs
 * tasks on its own background thread and views must be touched on the main thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class DelayedLoginTask
extends TimerTask {
    final LoginActivity activity;

    DelayedLoginTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DelayedLoginRunnable delayedLoginRunnable = new DelayedLoginRunnable(this);
        this.activity.runOnUiThread(delayedLoginRunnable);
    }
}
