/*
 * GradientDrawable whose withRadiusAndColor sets a corner radius and a color and returns itself.
 * BotMessageAdapter uses it for the first card in the light theme.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class LightBubbleDrawable extends GradientDrawable {
    final BotMessageAdapter adapter;

    LightBubbleDrawable(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    public GradientDrawable withRadiusAndColor(int roundRadius, int color) {
        super.setCornerRadius(roundRadius);
        super.setColor(color);
        return this;
    }
}
