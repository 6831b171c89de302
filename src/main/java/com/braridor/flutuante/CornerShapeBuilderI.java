/*
 * A GradientDrawable with a fluent configure step that sets the corner radius and fill color and
 * returns itself, so it can go straight into setBackground.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class CornerShapeBuilderI extends GradientDrawable {

    final HomeActivity activity;

    CornerShapeBuilderI(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable configure(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
