/*
 * GradientDrawable with a fluent setter that applies a corner radius in pixels and a fill colour,
 * then returns itself for direct use as a background.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundedSolidDrawableAlt extends GradientDrawable {
    final UnlockActivity activity;

    RoundedSolidDrawableAlt(UnlockActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable roundedSolidAlt(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
