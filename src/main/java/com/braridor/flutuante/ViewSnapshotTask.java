package com.braridor.flutuante;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

class ViewSnapshotTask implements Runnable
{
    final ViewTarget target;
    private final Runnable action;

    ViewSnapshotTask(final ViewTarget target, final Runnable action) {
        this.target = target;
        this.action = action;
    }

    public void run() {
        final int[] location = new int[2];
        target.view.getLocationOnScreen(location);
        // Bounds are rebuilt in screen coordinates on every run, even when a snapshot already
        // exists.
        target.bounds = new Rect(location[0], location[1], location[0] + target.view.getWidth(), location[1] + target.view.getHeight());
        // The snapshot is taken only once, and only for a non-empty view, because
        // Bitmap.createBitmap rejects a zero width or height.
        if (target.snapshot == null && target.view.getWidth() > 0 && target.view.getHeight() > 0) {
            final Bitmap bitmap = Bitmap.createBitmap(target.view.getWidth(), target.view.getHeight(), Bitmap.Config.ARGB_8888);
            target.view.draw(new Canvas(bitmap));
            target.snapshot = new BitmapDrawable(target.view.getContext().getResources(), bitmap);
            // Bounds at the origin let the snapshot be drawn at any translated position.
            target.snapshot.setBounds(0, 0, target.snapshot.getIntrinsicWidth(), target.snapshot.getIntrinsicHeight());
        }
        action.run();
    }
}
