/*
 * Background used when the theme flag is "true": configure sets the corner radius, stroke width,
 * stroke color and fill on itself, then returns itself for chaining.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class DarkBorderDrawable
extends GradientDrawable {
    final ColorItemClickListener owner;

    DarkBorderDrawable(ColorItemClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int fillColor) {
        this.setCornerRadius(radius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(fillColor);
        return this;
    }
}
