/*
 * A second solid rounded background shape built for HomeActivity.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundRectFillDrawableAlt extends GradientDrawable {
    final HomeActivity activity;

    RoundRectFillDrawableAlt(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the corner radius and fill color, then returns this drawable so it can be chained into
     * setBackground.
     */
    public GradientDrawable applyRadiusColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
