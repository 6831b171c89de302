/*
 * A GradientDrawable whose configure call sets the corner radius, a stroke of the given width and
 * color, and the fill color, then returns itself as a swatch background.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class SelectedColorDrawable2 extends GradientDrawable {

    final CrosshairColorAdapter owner;

    SelectedColorDrawable2(CrosshairColorAdapter owner) {
        super();
        this.owner = owner;
    }

    public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
