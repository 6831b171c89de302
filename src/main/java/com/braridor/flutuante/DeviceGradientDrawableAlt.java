/*
 * GradientDrawable whose setRadiusAndColor applies a rounded-corner radius and a fill colour in
 * one call and hands back the same drawable.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class DeviceGradientDrawableAlt extends GradientDrawable {

    final SeudispositivoActivity activity;

    DeviceGradientDrawableAlt(SeudispositivoActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
