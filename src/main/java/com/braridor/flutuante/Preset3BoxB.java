/*
 * Rounded, outlined background shape for the third of the preset 3 selection views.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class Preset3BoxB extends GradientDrawable {
    final Preset3ClickListener owner;

    Preset3BoxB(Preset3ClickListener owner) {
        this.owner = owner;
    }

    /**
     * Sets the radius, stroke and fill together and returns this same drawable, so the call can be
     * chained into setBackground.
     */
    public GradientDrawable applyRadiusStrokeColor(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
