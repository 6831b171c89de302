/*
 * Saves the crosshair size and resizes the overlay's crosshair image whenever the seek bar
 * changes.
 */
package com.braridor.flutuante;

import android.widget.ImageView;
import android.widget.SeekBar;

class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CrosshairToggleListener owner;

    SizeSeekListener(CrosshairToggleListener owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Casting to long stores plain digits, so progress 40 is saved as "40" under "tamanho".
        // fromUser is not checked, so changes made in code are saved too.
        owner.activity.prefs.edit().putString("tamanho", String.valueOf((long) progress)).commit();
        ImageView imageView = (ImageView) owner.activity.crosshairView.findViewById(R.id.crosshair);
        // The progress value is used as both the width and the height.
        owner.activity.resizeCrosshair(imageView, progress, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
