/*
 * Timer task fired 2 s after the device-button click; it posts ButtonResetRunnable to the
 * activity's UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class ButtonResetTask extends TimerTask {

    final DeviceButtonClickListener parentListener;

    ButtonResetTask(DeviceButtonClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void run(){
        parentListener.activity.runOnUiThread(new ButtonResetRunnable(this));
    }
}
