/*
 * UI-thread body of ClockTimerTask; each tick runs the activity's computeSensitivity.
 */
package com.braridor.flutuante;

class ClockRunnable implements Runnable {
    final ClockTimerTask task;

    ClockRunnable(ClockTimerTask task) {
        this.task = task;
    }

    public void run() {
        this.task.activity.computeSensitivity();
    }
}
