/*
 * Last step of the device-registration chain, run on the UI thread one second after the success
 * message: calls showProgressDialog(3.0, false) and clicks login again.
 */
package com.braridor.flutuante;

class DeviceDismissRunnable
implements Runnable {
    final DeviceDismissTask task;

    DeviceDismissRunnable(DeviceDismissTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.runnable.task.callback.activity.showProgressDialog(3.0, false);
        this.task.runnable.task.callback.activity.buttonLogin.performClick();
    }
}
