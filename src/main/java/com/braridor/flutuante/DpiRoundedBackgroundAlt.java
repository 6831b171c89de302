/*
 * A GradientDrawable for DpiActivity whose withCornerAndColor sets its own corner radius and fill
 * colour, then returns itself for chaining.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class DpiRoundedBackgroundAlt extends GradientDrawable {
    final DpiActivity owner;

    DpiRoundedBackgroundAlt(DpiActivity activity) {
        this.owner = activity;
    }

    public GradientDrawable withCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
