/*
 * Rounded solid background that ProfileSheetListener sets on languageIcon when lightTheme is
 * false.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class ThemeLanguageBackground extends GradientDrawable {
    final ProfileSheetListener owner;

    ThemeLanguageBackground(ProfileSheetListener owner) {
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
