package com.braridor.flutuante;

class FlashColorTask2 implements Runnable {
    final FlashDelayTimer1 owner;

    FlashColorTask2(FlashDelayTimer1 flashTimer) {
        this.owner = flashTimer;
    }

    @Override
    public void run() {
        // Second color of the cycle; 300 ms later FlashDelayTimer2 hands off to FlashCycleTask.
        owner.owner.host.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.scrollMain.setBackgroundColor(-12627531);
        // Replaces secondTask with a new single-use TimerTask.
        owner.owner.host.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.secondTask = new FlashDelayTimer2(this);
        owner.owner.host.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.timer.schedule(owner.owner.host.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.secondTask, 300);
    }
}
