/*
 * Drags the whole overlay window. Down stores the window position and the raw touch point. Each
 * move places the window at that start position plus the finger's total offset, then pushes it
 * with updateViewLayout.
 */
package com.braridor.flutuante;

import android.view.MotionEvent;
import android.view.View;

class DragTouchListener2 implements View.OnTouchListener {

    private int startLayoutX, startLayoutY;
    private float touchStartRawX, touchStartRawY;
    final FloatingToggleListener owner;

    DragTouchListener2(FloatingToggleListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startLayoutX = this.owner.homeActivity.overlayParams.x;
                startLayoutY = this.owner.homeActivity.overlayParams.y;
                touchStartRawX = event.getRawX();
                touchStartRawY = event.getRawY();
                // Returning true on down is what lets this view receive the move events that
                // follow.
                return true;

            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - touchStartRawX;
                float dy = event.getRawY() - touchStartRawY;
                this.owner.homeActivity.overlayParams.x = startLayoutX + (int) dx;
                this.owner.homeActivity.overlayParams.y = startLayoutY + (int) dy;
                this.owner.homeActivity.windowManager.updateViewLayout(this.owner.homeActivity.overlayView, this.owner.homeActivity.overlayParams);
                return true;

            case MotionEvent.ACTION_UP:
                // Up is not consumed and leaves the position alone, so the window stays where the
                // last move put it.
                return false;

            default:
                return false;
        }
    }
}
