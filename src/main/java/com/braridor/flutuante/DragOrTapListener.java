/*
 * Lets the user drag the overlay window by its row, and treats a quick, still touch as a tap that
 * swaps the row for the collapsed panel. On down it records the window's x/y and the raw touch
 * point, and on move it offsets the window by the raw delta from that point. Both down and move
 * end with updateViewLayout on HomeActivity's shared overlayParams. On down it also pins the
 * window to the row's measured size.
 */
package com.braridor.flutuante;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

class DragOrTapListener implements View.OnTouchListener {

    private final LinearLayout expandedLayout;
    private final LinearLayout collapsedLayout;
    /**
     * Set on ACTION_DOWN. The up handler measures the tap duration against it.
     */
    private long touchDownTime;
    private float touchStartRawX;
    private float touchStartRawY;
    /**
     * Window position at touch down. Moves add the finger's total offset to these values rather
     * than to the current position, so int truncation does not pile up across events.
     */
    private int startLayoutX, startLayoutY;
    final FloatingToggleListener owner;


    DragOrTapListener(FloatingToggleListener owner, LinearLayout expandedLayout, LinearLayout collapsedLayout) {
        this.owner = owner;
        this.expandedLayout = expandedLayout;
        this.collapsedLayout = collapsedLayout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startLayoutX = this.owner.homeActivity.overlayParams.x;
                startLayoutY = this.owner.homeActivity.overlayParams.y;
                touchStartRawX = event.getRawX();
                touchStartRawY = event.getRawY();
                touchDownTime = System.currentTimeMillis();
                // Pins the window to the row's current pixel size for the drag, instead of
                // WRAP_CONTENT.
                this.owner.homeActivity.overlayParams.width = expandedLayout.getWidth();
                this.owner.homeActivity.overlayParams.height = expandedLayout.getHeight();
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - touchStartRawX;
                float dy = event.getRawY() - touchStartRawY;
                // Example: the window is at x=10 and the finger goes from rawX 100 to 160, giving
                // x=70. Raw coordinates are screen-based, so they stay valid while the window
                // itself moves.
                this.owner.homeActivity.overlayParams.x = startLayoutX + (int) dx;
                this.owner.homeActivity.overlayParams.y = startLayoutY + (int) dy;
                break;

            case MotionEvent.ACTION_UP:
                // A short touch that barely moved counts as a tap and opens the collapsed panel
                long touchDuration = System.currentTimeMillis() - touchDownTime;
                // Both tests must hold: under 200 ms, and under 10 px on each axis. A 150 ms touch
                // that moved 12 px on x is a drag, not a tap.
                if (touchDuration < 200) {
                    boolean tapped = Math.abs(event.getRawX() - touchStartRawX) < 10
                            && Math.abs(event.getRawY() - touchStartRawY) < 10;
                    if (tapped) {
                        collapsedLayout.setVisibility(View.VISIBLE);
                        expandedLayout.setVisibility(View.GONE);
                        // The collapsed panel spans the screen width minus 50 px, e.g. 1080 - 50 =
                        // 1030 px, and its height wraps its content.
                        final int toggleWidth = this.owner.homeActivity.getResources().getDisplayMetrics().widthPixels - 50;
                        this.owner.homeActivity.overlayParams.width = toggleWidth;
                        this.owner.homeActivity.overlayParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        this.owner.homeActivity.windowManager.updateViewLayout(this.owner.homeActivity.overlayView, this.owner.homeActivity.overlayParams);
                    }
                }
                // Up returns true and skips the shared update below. The tap branch has already
                // pushed its own layout when a tap was found.
                return true;

            default:
                // Other actions, such as cancel, are not consumed and cause no layout update.
                return false;
        }
        // Reached only from down and move, so the window follows the finger on each move event.
        this.owner.homeActivity.windowManager.updateViewLayout(this.owner.homeActivity.overlayView, this.owner.homeActivity.overlayParams);
        return true;
    }
}
