/*
 * The second colour step of the flash chain, run on the UI thread, sets scrollMain's background to
 * another fixed colour. It then schedules FlashDelayTimer2 through secondTask 300 ms later, and
 * that timer posts a FlashCycleTask.
 */
package com.braridor.flutuante;

class FlashColorTask2 implements Runnable {
    final FlashDelayTimer1 owner;

    FlashColorTask2(FlashDelayTimer1 flashTimer) {
        this.owner = flashTimer;
    }

    @Override
    public void run() {
        owner.owner.host.step.task.step.task.step.task.step.task.listener.activity.scrollMain.setBackgroundColor(-12627531);
        owner.owner.host.step.task.step.task.step.task.step.task.listener.activity.secondTask = new FlashDelayTimer2(this);
        owner.owner.host.step.task.step.task.step.task.step.task.listener.activity.timer.schedule(owner.owner.host.step.task.step.task.step.task.step.task.listener.activity.secondTask, 300);
    }
}
