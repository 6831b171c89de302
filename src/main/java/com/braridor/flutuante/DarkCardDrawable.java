/*
 * GradientDrawable filled through withRadiusAndColor, which returns itself so it can go straight
 * into setBackground. It is used for the second card in the dark theme.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class DarkCardDrawable extends GradientDrawable {
    final BotMessageAdapter adapter;

    DarkCardDrawable(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    public GradientDrawable withRadiusAndColor(int roundRadius, int color) {
        super.setCornerRadius(roundRadius);
        super.setColor(color);
        return this;
    }
}
