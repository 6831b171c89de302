/*
 * GradientDrawable whose withRadiusAndColor sets a pixel radius and a color and returns itself. It
 * is used behind the progress spinner in the dark theme.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class ProgressDarkDrawable extends GradientDrawable {
    final BotMessageAdapter adapter;

    ProgressDarkDrawable(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    public GradientDrawable withRadiusAndColor(int roundRadius, int color) {
        super.setCornerRadius(roundRadius);
        super.setColor(color);
        return this;
    }
}
