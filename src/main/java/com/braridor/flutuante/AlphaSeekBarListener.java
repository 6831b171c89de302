package com.braridor.flutuante;

import android.widget.LinearLayout;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final HomeActivity activity;

    AlphaSeekBarListener(final HomeActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        final LinearLayout linearLayout = (LinearLayout) activity.overlayView.findViewById(R.id.overlayView);
        // Progress 0 to 9 gives the label: 0 is "0%", 4 gives round(44.4) = "44%", and 9 is
        // "100%".
        final int round = Math.round(progress * 100.0f / 9.0f);
        final StringBuilder sb = new StringBuilder();
        activity.percentText.setText(sb.append(round).append("%").toString());
        // Alpha never reaches zero: progress 0 gives 0.1 and progress 9 gives 1.0.
        linearLayout.setAlpha((progress + 1) / 10.0f);
    }
    
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
