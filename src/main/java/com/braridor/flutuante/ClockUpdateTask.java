/*
 * Runs on the UI thread once per timer tick: it resets the activity's start calendar to now and
 * shows the time left until its end calendar, formatted by formatTime with spaces around each
 * colon.
 */
package com.braridor.flutuante;

import java.util.Calendar;

class ClockUpdateTask implements Runnable {
    final ClockTimerTask2 task;

    ClockUpdateTask(ClockTimerTask2 clockTimerTask2) {
        this.task = clockTimerTask2;
    }

    @Override
    public void run() {
        this.task.activity.startCalendar = Calendar.getInstance();
        long days = (this.task.activity.endCalendar.getTimeInMillis() - this.task.activity.startCalendar.getTimeInMillis()) / 1000L / 86400L;
        this.task.activity.versionText.setText(this.task.activity.formatTime(this.task.activity.endCalendar.getTimeInMillis() - this.task.activity.startCalendar.getTimeInMillis()).replace(":", " : "));
    }
}
