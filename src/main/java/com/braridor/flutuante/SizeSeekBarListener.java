/*
 * Saves the size seek bar value under "tamanho", resizes the bubble's lnbalon layout, and updates
 * the size label.
 */
package com.braridor.flutuante;

import android.widget.RelativeLayout;
import android.widget.SeekBar;

class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final HomeActivity activity;

    SizeSeekBarListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		this.activity.prefs.edit().putString("tamanho", String.valueOf((long) progress)).commit();
		RelativeLayout relativeLayout = (RelativeLayout) this.activity.bubbleView.findViewById(R.id.lnbalon);
		// The same progress value is passed for both size arguments of resizeBubble.
		this.activity.resizeBubble(relativeLayout, progress, progress);
		// progress / 4 is integer division, so progress values 0 to 3 become 0 before the multiply
		// by 100. The string replacements then reshape the resulting digits into label text.
		this.activity.sizeLabel.setText(String.valueOf(progress / 4 * 100).replace("00", "%").replace("%0", "0%").replace("1%%", "100%"));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
