package com.braridor.flutuante;

import android.view.View;
import android.view.ViewTreeObserver;

class ViewTreeHelper {

    /**
     * Runs the action now if the view already has a size, or else once after its next layout.
     */
    static void addLayoutListener(final View view, final Runnable action) {
        if (view.isLaidOut() && view.getWidth() > 0 && view.getHeight() > 0) {
            action.run();
            return;
        }
        final ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new OnceLayoutListener(observer, view, action));
    }

    static void removeLayoutListener(final ViewTreeObserver observer, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
