/*
 * Fades the activity's timer layout as the second web view scrolls, based on that view's scaled
 * content height.
 */
package com.braridor.flutuante;

import android.view.View;

class ScrollFadeListener implements View.OnScrollChangeListener {
    final UnlockActivity activity;

    ScrollFadeListener(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
        // The scrollable range is the scaled content height minus the view height: 2000 minus 1000
        // gives 1000, so alpha falls from 1 at y 0 to 0 at y 700 and beyond.
        int contentHeight = ((int) Math.floor(activity.vipWebView.getContentHeight() * activity.vipWebView.getScale())) - activity.vipWebView.getHeight();
        if (contentHeight > 0) {
            // Fade the timer out over the first 70% of the scrollable height
            float alpha = 1.0f - Math.min(1.0f, Math.max(0.0f, ((float) y) / ((float) ((int) (((float) contentHeight) * 0.7f)))));
            activity.layoutTimer.animate().alpha(alpha).setDuration(50L).start();
        }
    }
}
