package com.braridor.flutuante;

class FlashCycleTask implements Runnable {
    final FlashDelayTimer2 owner;

    FlashCycleTask(FlashDelayTimer2 flashTimer) {
        this.owner = flashTimer;
    }

    @Override
    public void run() {
        // Starts the next pass from the same ColorStepTask3, so the two flash colors keep
        // alternating every 300 ms until the screen is left.
        new FlashColorTask1(owner.owner.owner.owner.host).run();
    }
}
