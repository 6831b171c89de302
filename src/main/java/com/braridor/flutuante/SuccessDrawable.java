/*
 * Solid, rounded GradientDrawable; withRadiusAndColor sets the corner radius and fill on itself
 * and returns itself.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class SuccessDrawable
extends GradientDrawable {
    final LoginActivity activity;

    SuccessDrawable(LoginActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
