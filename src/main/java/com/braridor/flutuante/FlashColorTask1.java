/*
 * A UI-thread step that sets scrollMain's background to a fixed colour. It then stores a
 * FlashDelayTimer1 in the activity's secondTask and schedules it on the shared timer 300 ms later.
 */
package com.braridor.flutuante;

class FlashColorTask1 implements Runnable {
    final ColorStepTask3 host;

    FlashColorTask1(ColorStepTask3 startTimer) {
        this.host = startTimer;
    }

    @Override
    public void run() {
        host.step.task.step.task.step.task.step.task.listener.activity.scrollMain.setBackgroundColor(-10011977);
        host.step.task.step.task.step.task.step.task.listener.activity.secondTask = new FlashDelayTimer1(this);
        host.step.task.step.task.step.task.step.task.listener.activity.timer.schedule(host.step.task.step.task.step.task.step.task.listener.activity.secondTask, 300);
    }
}
