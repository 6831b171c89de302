package com.braridor.flutuante;

import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

class ExpandViewListener implements View.OnClickListener
{
    final HomeActivity activity;
    private final LinearLayout expandedLayout;
    private final LinearLayout compactLayout;

    ExpandViewListener(final HomeActivity activity, final LinearLayout expandedLayout, final LinearLayout compactLayout) {
        this.activity = activity;
        this.expandedLayout = expandedLayout;
        this.compactLayout = compactLayout;
    }

    public void onClick(final View view) {
        this.expandedLayout.setVisibility(View.VISIBLE);
        this.compactLayout.setVisibility(View.GONE);
        // The window wraps the shown layout; its getWidth and getHeight would report the last
        // completed layout, which is stale or zero for a layout that was hidden.
        this.activity.overlayParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.activity.overlayParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Pushes both sizes to the overlay window in one window manager update.
        this.activity.windowManager.updateViewLayout(this.activity.overlayView, this.activity.overlayParams);
    }
}
