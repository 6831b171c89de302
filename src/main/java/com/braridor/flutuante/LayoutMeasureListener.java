package com.braridor.flutuante;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class LayoutMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final HighlightOverlay overlay;
    private final TapTargetBuilder target;
    private final ViewGroup root;
    private final Context context;

    LayoutMeasureListener(final HighlightOverlay overlay, final TapTargetBuilder target, final ViewGroup root, final Context context) {
        this.overlay = overlay;
        this.target = target;
        this.root = root;
        this.context = context;
    }

    /**
     * Global layout fires on every layout pass, so once the overlay is finished further passes
     * must not measure again.
     */
    public void onGlobalLayout() {
        if (overlay.finished) {
            return;
        }
        overlay.prepareLayout();
        // Measuring waits for the target to report ready, so its bounds come from a completed
        // layout.
        target.whenReady(new LayoutMeasureTask(this, target, root, context));
    }
}
