/*
 * Solid rounded background for the bar that marks the 200 zoom choice.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class ZoomPreset200Bar extends GradientDrawable {
    final ZoomPreset200ClickListener owner;

    ZoomPreset200Bar(ZoomPreset200ClickListener owner) {
        this.owner = owner;
    }

    /**
     * Sets the radius and fill color, then returns itself for direct use in setBackground.
     */
    public GradientDrawable applyRadiusColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
