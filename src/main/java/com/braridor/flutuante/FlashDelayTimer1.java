/*
 * A timer-thread task that draws nothing itself and, after its 300 ms delay, posts FlashColorTask2
 * to the activity's UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class FlashDelayTimer1 extends TimerTask {
    final FlashColorTask1 owner;

    FlashDelayTimer1(FlashColorTask1 flashTask) {
        this.owner = flashTask;
    }

    @Override
    public void run() {
        owner.host.step.task.step.task.step.task.step.task.listener.activity.runOnUiThread(new FlashColorTask2(this));
    }
}
