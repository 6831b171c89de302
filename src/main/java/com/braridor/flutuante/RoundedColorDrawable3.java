package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable3 extends GradientDrawable
{
    final HomeActivity activity;

    RoundedColorDrawable3(final HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns this, so the drawable can be configured and assigned in one expression.
     */
    public GradientDrawable withRadiusAndColor(final int radius, final int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
