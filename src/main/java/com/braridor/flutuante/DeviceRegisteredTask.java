/*
 * Timer task scheduled one second after the registration-success reply; it only posts
 * DeviceRegisteredRunnable to the UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class DeviceRegisteredTask
extends TimerTask {
    final DeviceRegisterCallback callback;

    DeviceRegisteredTask(DeviceRegisterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        DeviceRegisteredRunnable deviceRegisteredRunnable = new DeviceRegisteredRunnable(this);
        this.callback.activity.runOnUiThread(deviceRegisteredRunnable);
    }
}
