/*
 * GradientDrawable with a fluent setter that applies a corner radius, an outline of the given
 * width and colour, and a fill from the last argument, then returns itself.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundedStrokeDrawable extends GradientDrawable {
    final SeudispositivoActivity activity;

    RoundedStrokeDrawable(SeudispositivoActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable roundedStroke(int radius, int strokeWidth, int color, int color2) {
        setCornerRadius(radius);
        setStroke(strokeWidth, color);
        setColor(color2);
        return this;
    }
}
