/*
 * GradientDrawable filled through withRadiusAndColor, which returns itself. It is used behind the
 * progress spinner in the light theme, with a white fill.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class ProgressLightDrawable extends GradientDrawable {
    final BotMessageAdapter adapter;

    ProgressLightDrawable(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    public GradientDrawable withRadiusAndColor(int roundRadius, int color) {
        super.setCornerRadius(roundRadius);
        super.setColor(color);
        return this;
    }
}
