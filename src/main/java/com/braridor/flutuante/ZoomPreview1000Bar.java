package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

/**
 * Pill-shaped solid background for the 100 zoom preview bar.
 */
class ZoomPreview1000Bar extends GradientDrawable {
    final ZoomPreset100ClickListener owner;

    ZoomPreview1000Bar(ZoomPreset100ClickListener owner) {
        this.owner = owner;
    }

    /**
     * Radius in pixels. Values above half the view height round the ends fully.
     */
    public GradientDrawable applyRadiusColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
