/*
 * A GradientDrawable that the headtracking screen uses, with setRadiusAndColor setting corner
 * radius and fill colour at once and returning itself for chaining.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundedSwatchDrawable extends GradientDrawable {
    final HeadtrickingActivity activity;
    RoundedSwatchDrawable(HeadtrickingActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);

        return this;
    }
}
