/*
 * GradientDrawable whose withRadiusAndColor sets a corner radius in pixels and a fill color and
 * returns itself. It is used behind the car icon in the light theme.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class LightTopButtonAltDrawable extends GradientDrawable {
    final BotMessageAdapter adapter;

    LightTopButtonAltDrawable(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    public GradientDrawable withRadiusAndColor(int roundRadius, int color) {
        super.setCornerRadius(roundRadius);
        super.setColor(color);
        return this;
    }
}
