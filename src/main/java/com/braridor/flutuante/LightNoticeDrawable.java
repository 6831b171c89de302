/*
 * GradientDrawable whose withRadiusAndColor sets a pixel radius and a color and returns itself. It
 * is used as the purple bubble behind user messages in both themes.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class LightNoticeDrawable extends GradientDrawable {
    final BotMessageAdapter adapter;

    LightNoticeDrawable(BotMessageAdapter mBotMessageAdapter) {
        adapter = mBotMessageAdapter;
    }

    public GradientDrawable withRadiusAndColor(int roundRadius, int color) {
        super.setCornerRadius(roundRadius);
        super.setColor(color);
        return this;
    }
}
