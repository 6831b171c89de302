package com.braridor.flutuante;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

class LayoutMeasureTask implements Runnable
{
    final LayoutMeasureListener parent;
    private final TapTargetBuilder target;
    private final ViewGroup root;
    private final Context context;

    LayoutMeasureTask(final LayoutMeasureListener parent, final TapTargetBuilder target, final ViewGroup root, final Context context) {
        this.parent = parent;
        this.target = target;
        this.root = root;
        this.context = context;
    }

    public void run() {
        final int[] array = new int[2];
        parent.overlay.bounds.set(target.getBounds());
        parent.overlay.getLocationOnScreen(array);
        // Target bounds are in screen coordinates; subtracting the overlay's own screen position
        // makes them overlay-local. E.g. target top-left (300, 800), overlay at (0, 63) gives
        // (300, 737).
        parent.overlay.bounds.offset(-array[0], -array[1]);
        // With no root, visibleTop and visibleBottom keep their previous values.
        if (root != null) {
            final WindowManager windowManager = (WindowManager)context.getSystemService("window");
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            final Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            // Clamped so the visible band never starts above the screen or ends below the display
            // height.
            parent.overlay.visibleTop = Math.max(0, rect.top);
            parent.overlay.visibleBottom = Math.min(rect.bottom, displayMetrics.heightPixels);
        }
        // Content is laid out only after bounds and the visible band are set, since it depends on
        // them.
        parent.overlay.layoutContent();
        parent.overlay.requestFocus();
        parent.overlay.applyBounds();
        parent.overlay.notifyReady();
    }
}
