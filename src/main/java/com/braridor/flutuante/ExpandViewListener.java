package com.braridor.flutuante;

import android.view.View;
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
        // getWidth and getHeight report the last completed layout, not one caused by the
        // visibility change above.
        this.activity.overlayParams.width = this.expandedLayout.getWidth();
        this.activity.overlayParams.height = this.expandedLayout.getHeight();
        // Pushes both sizes to the overlay window in one window manager update.
        this.activity.windowManager.updateViewLayout(this.activity.overlayView, this.activity.overlayParams);
    }
}
