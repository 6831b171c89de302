/*
 * GradientDrawable whose setRadiusAndColor sets a pixel corner radius and a fill colour and
 * returns itself, so it can be assigned directly as a background.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class CornerColorDrawableAlt extends GradientDrawable {

    final OtimizarActivity activity;

    CornerColorDrawableAlt(OtimizarActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
