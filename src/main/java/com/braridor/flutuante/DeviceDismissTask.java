/*
 * Timer task in the device-registration chain. It reaches LoginActivity through the runnable, task
 * and callback back-references and posts DeviceDismissRunnable to the UI thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class DeviceDismissTask
extends TimerTask {
    final DeviceRegisteredRunnable runnable;

    DeviceDismissTask(DeviceRegisteredRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        DeviceDismissRunnable deviceDismissRunnable = new DeviceDismissRunnable(this);
        this.runnable.task.callback.activity.runOnUiThread(deviceDismissRunnable);
    }
}
