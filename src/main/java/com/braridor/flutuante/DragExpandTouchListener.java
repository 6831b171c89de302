/*
 * Touch handler for the collapsed floating bubble that both drags the overlay window and expands
 * it on a tap. ACTION_DOWN records the window and finger start points and sizes the window to the
 * collapsed view, and ACTION_MOVE offsets the window by the finger's travel. ACTION_UP treats a
 * short, nearly still touch as a tap and swaps in the expanded view at nearly full screen width.
 * Other actions return false and are not consumed.
 */
package com.braridor.flutuante;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

       class DragExpandTouchListener implements View.OnTouchListener {
        /**
         * Raw screen coordinates of the finger at ACTION_DOWN; every move is measured from these.
         */
        private float touchStartRawX , touchStartRawY;
        /**
         * overlayParams.x and overlayParams.y at ACTION_DOWN.
         */
        private int startLayoutX, startLayoutY;
        /**
         * Wall-clock time of ACTION_DOWN, used to tell a tap from a drag.
         */
        private long touchStartTime;
        final HomeActivity activity;
        private final LinearLayout collapsedView ;
        private final LinearLayout expandedView ;
        
        DragExpandTouchListener(HomeActivity activity, LinearLayout collapsedView , LinearLayout expandedView) {
        	this.activity = activity;
        	this.collapsedView = collapsedView ;
        	this.expandedView = expandedView;
        }

        // Substitui o método onTouch
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          
            
          int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                startLayoutX = activity.overlayParams.x;
                startLayoutY = activity.overlayParams.y;
                touchStartRawX = event.getRawX();
                touchStartRawY = event.getRawY();
                touchStartTime = System.currentTimeMillis();
                
              
               
                // Pins the window to the collapsed view's current size so dragging doesn't resize
                // it.
                activity.overlayParams.width = collapsedView.getWidth();
                activity.overlayParams.height = collapsedView.getHeight();
                
            } else if (action == MotionEvent.ACTION_MOVE) {
                // New position is start position plus finger travel; a start x of 100 with the
                // finger going from 300 to 340 gives x 140.
                activity.overlayParams.x = startLayoutX + (int) (event.getRawX() - touchStartRawX);
                activity.overlayParams.y = startLayoutY + (int) (event.getRawY() - touchStartRawY);
            } else if (action == MotionEvent.ACTION_UP) {
                // A touch under 200 ms that moved under 10 px on both axes counts as a tap;
                // anything else just ends the drag without expanding.
                if (System.currentTimeMillis() - touchStartTime < 200) { // tap gesture
                    // Only a touch that barely moved counts as a tap
                    if (Math.abs(event.getRawX() - touchStartRawX) < 10 && Math.abs(event.getRawY() - touchStartRawY) < 10)  {
                        // Apply expand effect
                        expandedView.setVisibility(View.VISIBLE);
                        collapsedView.setVisibility(View.GONE);
                        // Leaves 50 px of screen width uncovered; on a 1080 px wide screen the
                        // window becomes 1030 px wide, and its height follows the content.
                        int expandedWidth = activity.getResources().getDisplayMetrics().widthPixels - 50;
                         activity.overlayParams.width = expandedWidth;
                          activity.overlayParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                          activity.windowManager.updateViewLayout(activity.overlayView, activity.overlayParams);
                    }
                }
                // ACTION_UP returns here, so the trailing updateViewLayout runs only for DOWN and
                // MOVE.
                return true;
            } else {
                return false;
            }
            // Applies the size set on DOWN or the position set on MOVE to the live window.
            activity.windowManager.updateViewLayout(activity.overlayView, activity.overlayParams);
            return true;
        }

    }
