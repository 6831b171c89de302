/*
 * Runs on the Timer's background thread and only posts a CalibrarSecondsUpdater to the activity's
 * UI thread, since views must be changed there.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class CalibrarFadeTimerTask extends TimerTask {
    final CalibrarFadeClickListener owner;

    CalibrarFadeTimerTask(CalibrarFadeClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.owner.runOnUiThread(new CalibrarSecondsUpdater(this));
    }
}
