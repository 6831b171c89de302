/*
 * Rounded GradientDrawable with a solid fill; its one method sets the radius and color and hands
 * back the same drawable.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class OutlineDrawable
extends GradientDrawable {
    final LoginActivity activity;

    OutlineDrawable(LoginActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
