package com.braridor.flutuante;

import android.view.View;
import android.widget.LinearLayout;

class CollapseViewListener implements View.OnClickListener
{
    final HomeActivity activity;
    private final LinearLayout compactLayout;
    private final LinearLayout expandedLayout;

    CollapseViewListener(final HomeActivity activity, final LinearLayout compactLayout, final LinearLayout expandedLayout) {
        this.activity = activity;
        this.compactLayout = compactLayout;
        this.expandedLayout = expandedLayout;
    }

    public void onClick(final View view) {
        this.compactLayout.setVisibility(View.GONE);
        this.expandedLayout.setVisibility(View.VISIBLE);
        // Leaves a 50 px margin across the screen width; a 1080 px wide screen gives 1030.
        final int n = this.activity.getResources().getDisplayMetrics().widthPixels - 50;
        this.activity.overlayParams.width = n;
        // Layout params changed in place take effect only after being passed back to the window
        // manager.
        this.activity.windowManager.updateViewLayout(this.activity.overlayView, this.activity.overlayParams);
    }
}
