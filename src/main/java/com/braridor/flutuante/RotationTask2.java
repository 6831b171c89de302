/*
 * Timer task that posts a RotateImageRunnable to PlayerActivity's UI thread on each run, because
 * views may only be changed on that thread.
 */
package com.braridor.flutuante;

import android.widget.ImageView;

import java.util.TimerTask;

class RotationTask2 extends TimerTask {

    private final ImageView imageView;
    final PlayerActivity activity;

    RotationTask2(PlayerActivity activity, ImageView imageView){
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void run(){
        activity.runOnUiThread(new RotateImageRunnable(this, imageView));
    }
}
