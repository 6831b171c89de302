/*
 * Rounded, outlined background shape for the fourth of the preset 2 selection views.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class Preset2BoxC extends GradientDrawable {
    final Preset2ClickListener owner;

    Preset2BoxC(Preset2ClickListener owner) {
        this.owner = owner;
    }

    /**
     * Applies the corner radius, stroke width, stroke color and fill in order, then returns itself
     * for direct use as a background.
     */
    public GradientDrawable applyRadiusStrokeColor(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
