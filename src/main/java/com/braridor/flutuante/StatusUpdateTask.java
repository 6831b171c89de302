/*
 * Timer task that posts StatusUpdateRunnable to SeudispositivoActivity's UI thread, where the view
 * changes must run.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class StatusUpdateTask extends TimerTask {

    final SeudispositivoActivity activity;

    StatusUpdateTask(SeudispositivoActivity activity){
        this.activity = activity;
    }

    @Override
    public void run(){
        activity.runOnUiThread(new StatusUpdateRunnable(this));
    }
}
