/*
 * Timer task fired 3 s after the reset step; it posts SavePreferenceRunnable to the UI thread,
 * reaching the activity through the chain of parent references.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class ConfirmDelayTask extends TimerTask {

    final ButtonResetRunnable parentRunnable;

    ConfirmDelayTask(ButtonResetRunnable parentRunnable){
        this.parentRunnable = parentRunnable;
    }

    @Override
    public void run(){
        parentRunnable.parentTask.parentListener.activity.runOnUiThread(new SavePreferenceRunnable(this));
    }
}
