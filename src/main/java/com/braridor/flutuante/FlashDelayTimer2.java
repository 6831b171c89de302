/*
 * A timer-thread task that, after its 300 ms delay, posts a FlashCycleTask built from this task
 * onto the activity's UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class FlashDelayTimer2 extends TimerTask {
    final FlashColorTask2 owner;

    FlashDelayTimer2(FlashColorTask2 flashTask) {
        this.owner = flashTask;
    }

    @Override
    public void run() {
        owner.owner.owner.host.step.task.step.task.step.task.step.task.listener.activity.runOnUiThread(new FlashCycleTask(this));
    }
}
