/*
 * Detects a tap on the pinned overlay row and swaps the row for the collapsed panel, with no
 * dragging. Down records the raw touch point and time and sizes the window to the row. Up tests
 * for a tap under 200 ms that moved under 10 px on each axis. Moves and other actions are not
 * consumed.
 */
package com.braridor.flutuante;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

class TapToggleListener implements View.OnTouchListener {
    private final LinearLayout expandedLayout;
    private final LinearLayout collapsedLayout;
    private long touchDownTime;
    private float touchStartRawX;
    private float touchStartRawY;
    final FloatingToggleListener owner;

    TapToggleListener(FloatingToggleListener owner, LinearLayout expandedLayout, LinearLayout collapsedLayout) {
        this.owner = owner;
        this.expandedLayout = expandedLayout;
        this.collapsedLayout = collapsedLayout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartRawX = event.getRawX();
                touchStartRawY = event.getRawY();
                touchDownTime = System.currentTimeMillis();
                // Fixes the window to the row's measured pixel size, which the update after the
                // switch applies.
                this.owner.homeActivity.overlayParams.width = expandedLayout.getWidth();
                this.owner.homeActivity.overlayParams.height = expandedLayout.getHeight();
                break;

            case MotionEvent.ACTION_UP:
                // A short touch that barely moved counts as a tap and opens the collapsed panel
                long touchDuration = System.currentTimeMillis() - touchDownTime;
                // Example: a 120 ms touch that moved 4 px right and 3 px down is a tap, while the
                // same touch lasting 250 ms is not.
                if (touchDuration < 200) {
                    boolean tapped = Math.abs(event.getRawX() - touchStartRawX) < 10
                            && Math.abs(event.getRawY() - touchStartRawY) < 10;
                    if (tapped) {
                        collapsedLayout.setVisibility(View.VISIBLE);
                        expandedLayout.setVisibility(View.GONE);
                        // Example: on a 720 px wide screen the panel window is 670 px wide.
                        final int toggleWidth = this.owner.homeActivity.getResources().getDisplayMetrics().widthPixels - 50;
                        this.owner.homeActivity.overlayParams.width = toggleWidth;
                        this.owner.homeActivity.overlayParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        this.owner.homeActivity.windowManager.updateViewLayout(this.owner.homeActivity.overlayView, this.owner.homeActivity.overlayParams);
                    }
                }
                // Up is consumed whether or not it was a tap, and it skips the shared update
                // below.
                return true;

            default:
                // Moves land here and are ignored, so the window stays put under the finger.
                return false;
        }
        // Reached only after a down, to apply the row-sized width and height.
        this.owner.homeActivity.windowManager.updateViewLayout(this.owner.homeActivity.overlayView, this.owner.homeActivity.overlayParams);
        return true;
    }
}
