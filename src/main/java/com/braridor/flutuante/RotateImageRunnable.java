/*
 * UI-thread step that applies the activity's current rotationAngle to the image in degrees and
 * then adds one, so each run turns the image by 1°.
 */
package com.braridor.flutuante;

import android.widget.ImageView;

class RotateImageRunnable implements Runnable {

    final RotationTask2 parentTask;
    private final ImageView imageView;

    RotateImageRunnable(RotationTask2 parent, ImageView imageView){
        parentTask = parent;
        this.imageView = imageView;
    }

    @Override
    public void run(){
        imageView.setRotation((float) parentTask.activity.rotationAngle);
        parentTask.activity.rotationAngle = parentTask.activity.rotationAngle + 1;
    }
}
