package com.braridor.flutuante;

import android.view.View;

class ViewTarget extends TapTargetBuilder {
    final View view;

    ViewTarget(final View view, final CharSequence title, final CharSequence description) {
        super(title, description);
        // Fails fast here rather than later inside a layout callback.
        if (view == null) {
            throw new IllegalArgumentException("Given null view to target");
        }
        this.view = view;
    }

    @Override
    public void whenReady(final Runnable action) {
        ViewTreeHelper.addLayoutListener(view, new ViewSnapshotTask(this, action));
    }
}
