/*
 * Timer task that posts MainHomeRunnable to the UI thread, since java.util.Timer runs its tasks on
 * a background thread.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class MainHomeTask
extends TimerTask {
    final MainActivity activity;

    MainHomeTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainHomeRunnable mainHomeRunnable = new MainHomeRunnable(this);
        this.activity.runOnUiThread(mainHomeRunnable);
    }
}
