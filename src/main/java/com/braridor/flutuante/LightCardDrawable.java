/*
 * GradientDrawable filled through withRadiusAndColor, which returns itself for setBackground.
 * Despite its name, it is used for the first card in the dark theme.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class LightCardDrawable extends GradientDrawable {
    final BotMessageAdapter adapter;

    LightCardDrawable(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    public GradientDrawable withRadiusAndColor(int roundRadius, int color) {
        super.setCornerRadius(roundRadius);
        super.setColor(color);
        return this;
    }
}
