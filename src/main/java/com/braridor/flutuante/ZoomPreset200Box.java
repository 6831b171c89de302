/*
 * Rounded, outlined background shape for the preview box of the 200 zoom choice.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class ZoomPreset200Box extends GradientDrawable {
    final ZoomPreset200ClickListener owner;

    ZoomPreset200Box(ZoomPreset200ClickListener owner) {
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
