/*
 * Rounded background drawable: setRoundedStyle applies the radius in pixels and the fill colour,
 * and returns this same instance.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundedShapeEleven extends GradientDrawable {
	final CalibrarActivity activity;
	
	RoundedShapeEleven(CalibrarActivity owner){
		activity = owner;
	}
	
	public GradientDrawable setRoundedStyle(int radius, int color) {
		this.setCornerRadius(radius);
		this.setColor(color);
		return this;
	}
}
