/*
 * GradientDrawable filled through withRadiusAndColor, which returns itself. BotMessageAdapter uses
 * it for the second card in the light theme, with a white fill.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class LightSettingsDrawable extends GradientDrawable {
    final BotMessageAdapter adapter;

    LightSettingsDrawable(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    public GradientDrawable withRadiusAndColor(int roundRadius, int color) {
        super.setCornerRadius(roundRadius);
        super.setColor(color);
        return this;
    }
}
