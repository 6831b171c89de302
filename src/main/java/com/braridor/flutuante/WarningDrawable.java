/*
 * GradientDrawable with rounded corners filled in one color; withRadiusAndColor configures it and
 * returns the same instance.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class WarningDrawable
extends GradientDrawable {
    final LoginActivity activity;

    WarningDrawable(LoginActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
