/*
 * A GradientDrawable whose configure call sets the corner radius and fill color and returns
 * itself, for use as a row icon background.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class PlainColorDrawable2 extends GradientDrawable {

    final SavedListAdapter owner;

    PlainColorDrawable2(SavedListAdapter owner) {
        super();
        this.owner = owner;
    }

    public GradientDrawable configure(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
