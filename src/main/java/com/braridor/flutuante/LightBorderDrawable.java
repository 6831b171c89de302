/*
 * Background used when the theme flag is not "true": configure sets the corner radius, stroke
 * width, stroke color and fill on itself, then returns itself so the caller can chain it.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class LightBorderDrawable
extends GradientDrawable {
    final ColorItemClickListener owner;

    LightBorderDrawable(ColorItemClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int fillColor) {
        this.setCornerRadius(radius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(fillColor);
        return this;
    }
}
