/*
 * GradientDrawable carrying a one-call setter for corner radius and solid colour; it returns
 * itself for inline use as a view background.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class CornerColorDrawableThird extends GradientDrawable {

    final OtimizarActivity activity;

    CornerColorDrawableThird(OtimizarActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
