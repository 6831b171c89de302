/*
 * Saves the opacity seek bar value under "opacidade" and applies it to the bubble's lnbalon
 * layout. A label shows the matching percentage.
 */
package com.braridor.flutuante;

import android.widget.RelativeLayout;
import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final HomeActivity activity;

    OpacitySeekBarListener(HomeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		this.activity.prefs.edit().putString("opacidade", String.valueOf((long) progress)).commit();
		// Label is progress plus one, followed by "0%". For example, progress 4 gives "5" plus
		// "0%", which is "50%".
		this.activity.opacityLabel.setText(new StringBuilder(String.valueOf(progress + 1)).append("0%").toString());
		RelativeLayout relativeLayout = (RelativeLayout) this.activity.bubbleView.findViewById(R.id.lnbalon);
		// For progress values 0 through 9, alpha is (progress + 1) / 10. For example, progress 4
		// gives 0.5. Progress 10 only sets the label, and any other value leaves the alpha
		// unchanged.
		if (progress == 0) {
			relativeLayout.setAlpha(0.1f);
			this.activity.opacityLabel.setText("10%");
		} else if (progress == 1) {
			relativeLayout.setAlpha(0.2f);
		} else if (progress == 2) {
			relativeLayout.setAlpha(0.3f);
		} else if (progress == 3) {
			relativeLayout.setAlpha(0.4f);
		} else if (progress == 4) {
			relativeLayout.setAlpha(0.5f);
		} else if (progress == 5) {
			relativeLayout.setAlpha(0.6f);
		} else if (progress == 6) {
			relativeLayout.setAlpha(0.7f);
		} else if (progress == 7) {
			relativeLayout.setAlpha(0.8f);
		} else if (progress == 8) {
			relativeLayout.setAlpha(0.9f);
		} else if (progress == 9) {
			relativeLayout.setAlpha(1.0f);
		} else if (progress == 10) {
			this.activity.opacityLabel.setText("100%");
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
