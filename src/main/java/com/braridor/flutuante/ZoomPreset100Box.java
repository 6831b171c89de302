/*
 * Rounded, outlined background shape for the preview box of the 100 zoom choice.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class ZoomPreset100Box extends GradientDrawable {
    final ZoomPreset100ClickListener owner;

    ZoomPreset100Box(ZoomPreset100ClickListener owner) {
        this.owner = owner;
    }

    /**
     * Sets the corner radius, stroke and fill in one call and returns itself, so it can be chained
     * into setBackground.
     */
    public GradientDrawable applyRadiusStrokeColor(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
