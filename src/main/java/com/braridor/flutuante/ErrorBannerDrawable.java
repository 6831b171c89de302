/*
 * Rounded, solid-fill GradientDrawable tied to the login activity; withRadiusAndColor sets radius
 * and color on itself and returns itself.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class ErrorBannerDrawable
extends GradientDrawable {
    final LoginActivity activity;

    ErrorBannerDrawable(LoginActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
