/*
 * UI-thread part of DelayedLoginTask: calls showProgressDialog with 0.0 and false, then fires the
 * login button's click handler from code.
 */
package com.braridor.flutuante;

class DelayedLoginRunnable
implements Runnable {
    final DelayedLoginTask task;

    DelayedLoginRunnable(DelayedLoginTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.activity.showProgressDialog(0.0, false);
        this.task.activity.buttonLogin.performClick();
    }
}
