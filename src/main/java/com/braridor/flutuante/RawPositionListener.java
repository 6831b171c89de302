package com.braridor.flutuante;

import android.view.MotionEvent;
import android.view.View;

/**
 * Records the raw screen position of each press.
 */
class RawPositionListener implements View.OnTouchListener {

    private int rawX, rawY;

    final HomeActivity activity;

    RawPositionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            rawX = (int) event.getRawX();
            rawY = (int) event.getRawY();
        }
        // Consumes nothing, so the view's own click and long-click handling still runs.
        return false;
    }
}
