/*
 * A GradientDrawable whose configure call sets the corner radius, a stroke of the given width and
 * color, and the fill color, then returns itself for direct use.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class CornerShapeBuilderG extends GradientDrawable {

    final HomeActivity activity;

    CornerShapeBuilderG(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int color) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(color);
        return this;
    }
}
