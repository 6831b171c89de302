/*
 * Solid rounded background for the bar that marks preset 1 as chosen.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class Preset1FillBar extends GradientDrawable {
    final Preset1ClickListener owner;

    Preset1FillBar(Preset1ClickListener owner) {
        this.owner = owner;
    }

    /**
     * Sets the radius and fill color, then returns itself so it can be passed straight to
     * setBackground.
     */
    public GradientDrawable applyRadiusColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
