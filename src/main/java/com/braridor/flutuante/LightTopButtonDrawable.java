/*
 * GradientDrawable filled through withRadiusAndColor, which returns itself for setBackground. It
 * is used behind the copy icon in the light theme.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class LightTopButtonDrawable extends GradientDrawable {
    final BotMessageAdapter adapter;

    LightTopButtonDrawable(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    public GradientDrawable withRadiusAndColor(int roundRadius, int color) {
        super.setCornerRadius(roundRadius);
        super.setColor(color);
        return this;
    }
}
