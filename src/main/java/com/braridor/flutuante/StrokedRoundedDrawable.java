/*
 * GradientDrawable whose withRadiusStrokeAndColor sets a pixel corner radius, a stroke width and
 * color, and a fill color, then returns itself for chaining.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class StrokedRoundedDrawable extends GradientDrawable {
    final BorderSeekBarListener owner;

    StrokedRoundedDrawable(BorderSeekBarListener owner) {
        this.owner = owner;
    }
	public GradientDrawable withRadiusStrokeAndColor(int radius, int strokeWidth, int strokeColor, int color) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(color);
		return this;
	}
}
