/*
 * A GradientDrawable whose withCornerAndColor sets this instance's corner radius and fill colour
 * and returns it, for chained inline use.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class DpiRoundedBackground extends GradientDrawable {
    final DpiActivity owner;

    DpiRoundedBackground(DpiActivity activity) {
        this.owner = activity;
    }

    public GradientDrawable withCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
