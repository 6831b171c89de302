/*
 * Rounded, outlined background shape for the second of the preset 0 selection views.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class Preset0BoxA extends GradientDrawable {
    final Preset0ClickListener owner;

    Preset0BoxA(Preset0ClickListener owner) {
        this.owner = owner;
    }

    /**
     * Sets the radius, stroke and fill in one call and returns itself, so the result can go
     * straight into setBackground.
     */
    public GradientDrawable applyRadiusStrokeColor(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth,strokeColor);
        setColor(fillColor);
        return this;
    }
}
