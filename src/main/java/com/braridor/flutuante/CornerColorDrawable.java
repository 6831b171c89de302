/*
 * GradientDrawable with a chainable setter that applies a corner radius in pixels and a solid
 * colour, then returns the same drawable.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class CornerColorDrawable extends GradientDrawable {

    final OtimizarActivity activity;

    CornerColorDrawable(OtimizarActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
