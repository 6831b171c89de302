/*
 * GradientDrawable with a fluent setter that applies a corner radius in pixels and a fill colour,
 * then returns itself for direct use as a view background.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundedSolidDrawable extends GradientDrawable {
    final SeudispositivoActivity activity;

    RoundedSolidDrawable(SeudispositivoActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable roundedSolid(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
