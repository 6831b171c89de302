/*
 * Rounded solid background that ProfileSheetListener sets on socialButton when lightTheme is
 * false.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class ThemeSocialBackground extends GradientDrawable {
    final ProfileSheetListener owner;

    ThemeSocialBackground(ProfileSheetListener owner) {
        this.owner = owner;
    }

    /**
     * Returns this, so the result goes straight into setBackground.
     */
    public GradientDrawable setRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
