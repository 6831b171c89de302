/*
 * Rounded, solid-colored GradientDrawable; withRadiusAndColor applies the corner radius and fill
 * to this instance and returns it.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class LoginButtonDrawable
extends GradientDrawable {
    final LoginActivity activity;

    LoginButtonDrawable(LoginActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
