/*
 * Puts the floating bubble into image mode when clicked. The bubble's image is tinted with the
 * current bubble color, the bgcar background is hidden, and the border seek bar is disabled. The
 * chosen shape "img10" is saved and stored in selectedShape, and the image options panel replaces
 * the shape and stroke panels.
 */
package com.braridor.flutuante;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class BackgroundImageClickListener implements View.OnClickListener {
	final HomeActivity activity;

    BackgroundImageClickListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		ImageView imageView = (ImageView) this.activity.bubbleView.findViewById(R.id.imagem);
		// MULTIPLY blends the image's pixels with the bubble color, so the drawable takes that
		// tint. parseColor throws if bubbleColor is not a color string it can parse.
		imageView.setColorFilter(Color.parseColor(this.activity.bubbleColor), PorterDuff.Mode.MULTIPLY);
		((LinearLayout) this.activity.bubbleView.findViewById(R.id.bgcar)).setVisibility(View.GONE);
		imageView.setVisibility(View.VISIBLE);
		// Border width is applied only to the bgcar background, which this click hides, so the
		// border seek bar is turned off.
		this.activity.borderSeekBar.setEnabled(false);
		imageView.setImageResource(R.drawable.img10);
		this.activity.borda2.setImageResource(R.drawable.off);
		this.activity.borda5.setImageResource(R.drawable.off);
		this.activity.borda6.setImageResource(R.drawable.off);
		this.activity.borda7.setImageResource(R.drawable.off);
		// borda2, borda5 and borda6 end up showing "off" and borda7 ends up showing "on".
		this.activity.borda7.setImageResource(R.drawable.on);
		// commit() writes the preference before returning, so it is stored before the panels are
		// switched.
		this.activity.prefs.edit().putString("sh", "img10").commit();
		this.activity.selectedShape = "img10";
		this.activity.imageOptionsView.setVisibility(View.VISIBLE);
		this.activity.shapeOptionsView.setVisibility(View.GONE);
		this.activity.strokeOptions.setVisibility(View.GONE);
	}
}
