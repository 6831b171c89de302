/*
 * GradientDrawable subclass with a chained setter for a corner radius in pixels and a fill color
 * that returns itself for direct use as a background.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawableE extends GradientDrawable {
    final BotActivity activity;

    RoundedDrawableE(BotActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setCornerRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
