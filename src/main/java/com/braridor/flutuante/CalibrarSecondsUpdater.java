/*
 * Last step of the fade sequence, run on the UI thread: it hides the primary button and the
 * progress layout, then shows the title.
 */
package com.braridor.flutuante;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class CalibrarSecondsUpdater implements Runnable {
    final CalibrarFadeTimerTask owner;

    CalibrarSecondsUpdater(CalibrarFadeTimerTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        owner.owner.owner.buttonPrimary.setVisibility(View.INVISIBLE);
        owner.owner.owner.layoutProgress.setVisibility(View.GONE);
        owner.owner.owner.textTitle.setVisibility(View.VISIBLE);
        owner.owner.owner.calendarNow = Calendar.getInstance();
        // The pattern "ss" keeps only the seconds as two digits, so 14:07:09 gives "09" and the
        // value repeats every minute.
        owner.owner.owner.stageStartSeconds = new SimpleDateFormat("ss").format(owner.owner.owner.calendarNow.getTime());
    }
}
