/*
 * Solid rounded background for the bar that marks the 100 zoom choice.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class ZoomPreset100Bar extends GradientDrawable {
    final ZoomPreset100ClickListener owner;

    ZoomPreset100Bar(ZoomPreset100ClickListener owner) {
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
