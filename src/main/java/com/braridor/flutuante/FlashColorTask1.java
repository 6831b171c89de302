package com.braridor.flutuante;

class FlashColorTask1 implements Runnable {
    final FlashStartTimer host;

    FlashColorTask1(FlashStartTimer startTimer) {
        this.host = startTimer;
    }

    @Override
    public void run() {
        host.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.scrollMain.setBackgroundColor(-10011977);
        // A fresh FlashDelayTimer1 is needed on every pass, because a TimerTask can be scheduled
        // only once.
        host.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.secondTask = new FlashDelayTimer1(this);
        host.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.timer.schedule(host.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.secondTask, 300);
    }
}
