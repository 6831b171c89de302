package com.braridor.flutuante;

import android.view.View;
import android.view.ViewTreeObserver;

class OnceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    private final ViewTreeObserver observer;
    private final View view;
    private final Runnable action;

    OnceLayoutListener(final ViewTreeObserver observer, final View view, final Runnable action) {
        this.observer = observer;
        this.view = view;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        // The stored observer may be dead after the tree is re-attached, and removing from a dead
        // observer throws, so the view's current one is used.
        ViewTreeHelper.removeLayoutListener(observer.isAlive() ? observer : view.getViewTreeObserver(), this);
        // Removed before running, so the action runs at most once.
        action.run();
    }
}
