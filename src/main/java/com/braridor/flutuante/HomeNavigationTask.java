/*
 * Timer task that posts HomeNavigationRunnable to the UI thread, since java.util.Timer runs its
 * tasks on a background thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class HomeNavigationTask
extends TimerTask {
    final LoginActivity activity;

    HomeNavigationTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeNavigationRunnable homeNavigationRunnable = new HomeNavigationRunnable(this);
        this.activity.runOnUiThread(homeNavigationRunnable);
    }
}
