/*
 * GradientDrawable whose withRadiusAndColor sets a corner radius in pixels and a solid fill color,
 * then returns itself for chaining.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable10 extends GradientDrawable {
    final HomeActivity activity;

    RoundedColorDrawable10(HomeActivity activity) {
        this.activity = activity;
    }
    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
