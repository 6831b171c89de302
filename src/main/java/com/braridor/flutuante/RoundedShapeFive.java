/*
 * GradientDrawable for BotMessageAdapter rows; setRoundedStyle sets the corner radius and fill
 * colour and returns itself for inline use.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundedShapeFive extends GradientDrawable {
	final BotMessageAdapter host;
	
	RoundedShapeFive(BotMessageAdapter adapter){
		host = adapter;
	}
	
	public GradientDrawable setRoundedStyle(int radius, int color) {
		this.setCornerRadius(radius);
		this.setColor(color);
		return this;
	}
}
