/*
 * Solid rounded background shape built for HomeActivity.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundRectFillDrawable extends GradientDrawable {
    final HomeActivity activity;

    RoundRectFillDrawable(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the corner radius and fill color, then returns itself so the call can feed
     * setBackground directly.
     */
    public GradientDrawable applyRadiusColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
