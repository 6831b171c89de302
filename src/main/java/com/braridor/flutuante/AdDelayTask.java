/*
 * Fires on the Timer thread after the toast delay and posts the show-ad-and-finish step to the
 * activity's UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class AdDelayTask extends TimerTask {

    final ToastRunnable parentRunnable;

    AdDelayTask(ToastRunnable parentRunnable){
        this.parentRunnable = parentRunnable;
    }

    @Override
    public void run(){
        parentRunnable.parentTask.parentListener.activity.runOnUiThread(new ShowAdAndFinishRunnable(this));
    }
}
