/*
 * Drawable built for BotMessageAdapter; setRoundedStyle sets the rounded corners and fill colour
 * and returns itself, ready for setBackground.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundedShapeSix extends GradientDrawable {
	final BotMessageAdapter host;
	
	RoundedShapeSix(BotMessageAdapter adapter){
		host = adapter;
	}
	
	public GradientDrawable setRoundedStyle(int radius, int color) {
		this.setCornerRadius(radius);
		this.setColor(color);
		return this;
	}
}
