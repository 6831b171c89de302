/*
 * GradientDrawable filled through withRadiusAndColor, which sets a pixel radius and a color and
 * returns itself. It is used behind bot text in the light theme.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class LightBotDrawable extends GradientDrawable {
    final BotMessageAdapter adapter;

    LightBotDrawable(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    public GradientDrawable withRadiusAndColor(int roundRadius, int color) {
        super.setCornerRadius(roundRadius);
        super.setColor(color);
        return this;
    }
}
