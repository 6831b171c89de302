/*
 * Consumes only ACTION_DOWN events and returns false for every other action, so no moves are
 * handled here.
 */
package com.braridor.flutuante;

import android.view.MotionEvent;
import android.view.View;

class DownActionListener implements View.OnTouchListener {

    final FloatingToggleListener owner;

    DownActionListener(FloatingToggleListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN;
    }
}
