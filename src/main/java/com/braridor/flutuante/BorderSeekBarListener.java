/*
 * Handles drags of the border seek bar by saving the value and redrawing the bubble's bgcar
 * background as a rounded outline. Nothing happens while the selected shape is "img8".
 */
package com.braridor.flutuante;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;

class BorderSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final HomeActivity activity;

    BorderSeekBarListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (!this.activity.selectedShape.equals("img8")) {
			this.activity.prefs.edit().putString("borda", String.valueOf((long) progress)).commit();
			// Stored width is progress plus 3 dp, for example progress 2 gives 5 dp. That width,
			// the 100 dp corner radius and the bubble color go into the stroke, and fill color 0
			// leaves the inside transparent.
			this.activity.borderWidth = progress + 3;
			this.activity.borderProgress = progress;
			((LinearLayout) this.activity.bubbleView.findViewById(R.id.bgcar)).setBackground(new StrokedRoundedDrawable(this).withRadiusStrokeAndColor(((int) AppUtils.dpToPx(this.activity.getApplicationContext(), 100)), ((int) AppUtils.dpToPx(this.activity.getApplicationContext(), (int) this.activity.borderWidth)), Color.parseColor(this.activity.bubbleColor), 0));
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
