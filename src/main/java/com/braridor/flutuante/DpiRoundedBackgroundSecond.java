/*
 * A GradientDrawable whose withCornerAndColor applies a corner radius and solid colour to this
 * same instance and returns it.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class DpiRoundedBackgroundSecond extends GradientDrawable {
    final DpiActivity owner;

    DpiRoundedBackgroundSecond(DpiActivity activity) {
        this.owner = activity;
    }

    public GradientDrawable withCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
