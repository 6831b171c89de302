/*
 * GradientDrawable whose withRadiusAndColor sets a corner radius in pixels and a fill color and
 * returns itself. BotMessageAdapter uses it behind bot text in the dark theme.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class DarkBotDrawable extends GradientDrawable {
    final BotMessageAdapter adapter;

    DarkBotDrawable(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    public GradientDrawable withRadiusAndColor(int roundRadius, int color) {
        super.setCornerRadius(roundRadius);
        super.setColor(color);
        return this;
    }
}
