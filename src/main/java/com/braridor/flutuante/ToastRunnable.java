/*
 * UI-thread step run 3 s after the click: it shows the R.string.optimized toast, then schedules
 * AdDelayTask 500 ms later on the same timer, replacing the activity's timerTask reference.
 */
package com.braridor.flutuante;

class ToastRunnable implements Runnable {

    final ProgressTimerTask parentTask;

    ToastRunnable(ProgressTimerTask parentTask){
        this.parentTask = parentTask;
    }

    @Override
    public void run(){
        AppUtils.showToast(parentTask.parentListener.activity.getApplicationContext(), parentTask.parentListener.activity.getResources().getString(R.string.optimized));
        parentTask.parentListener.activity.timerTask = new AdDelayTask(this);
        parentTask.parentListener.activity.timer.schedule(parentTask.parentListener.activity.timerTask, 500);
    }
}
