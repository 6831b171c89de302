/*
 * Timer task fired 3 s after the ShowProgressClickListener click; it posts ToastRunnable to
 * OtimizarActivity's UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {

    final ShowProgressClickListener parentListener;

    ProgressTimerTask(ShowProgressClickListener parentListener){
        this.parentListener = parentListener;
    }

    @Override
    public void run(){
        parentListener.activity.runOnUiThread(new ToastRunnable(this));
    }
}
