/*
 * Timer task scheduled by ActivationRunnable; when it fires, it posts HintUpdateRunnable to the
 * activity's UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class HintTimerTask extends TimerTask {
    final ActivationRunnable parent;

    HintTimerTask(ActivationRunnable parent) {
        this.parent = parent;
    }

    public void run() {
        this.parent.task.activity.runOnUiThread(new HintUpdateRunnable(this));
    }
}
