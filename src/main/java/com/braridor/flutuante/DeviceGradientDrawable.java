/*
 * GradientDrawable with a setter that applies an integer corner radius in pixels and a solid
 * colour and returns itself for chaining.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class DeviceGradientDrawable extends GradientDrawable {

    final SeudispositivoActivity activity;

    DeviceGradientDrawable(SeudispositivoActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
