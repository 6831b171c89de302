/*
 * A GradientDrawable for the generator screen whose setRadiusAndColor sets corner radius and fill
 * colour in one call and returns itself for inline use.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class GeradorRoundedDrawable extends GradientDrawable {
    final GeradorActivity activity;
    GeradorRoundedDrawable(GeradorActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);

        return this;
    }
}
