/*
 * UI-thread step after a successful registration. It puts "Dispositivo cadastrado!" in
 * statusMessage and shows it. It then schedules DeviceDismissTask one second later on the
 * activity's timer, reusing the loginTask field.
 */
package com.braridor.flutuante;

class DeviceRegisteredRunnable
implements Runnable {
    final DeviceRegisteredTask task;

    DeviceRegisteredRunnable(DeviceRegisteredTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.callback.activity.statusMessage = "Dispositivo cadastrado!";
        this.task.callback.activity.showProgressDialog(3.0, true);
        this.task.callback.activity.loginTask = new DeviceDismissTask(this);
        this.task.callback.activity.timer.schedule(this.task.callback.activity.loginTask, 1000L);
    }
}
