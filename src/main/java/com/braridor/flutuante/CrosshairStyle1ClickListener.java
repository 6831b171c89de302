package com.braridor.flutuante;

import android.view.View;
import android.widget.ImageView;

class CrosshairStyle1ClickListener implements View.OnClickListener
{
    final HomeActivity activity;
    private final ImageView image;

    CrosshairStyle1ClickListener(final HomeActivity activity, final ImageView image) {
        this.activity = activity;
        this.image = image;
    }

    public void onClick(final View view) {
        // Fixed zoom level 1.0; the other Zoom listeners differ only in the level passed.
        this.activity.applyCrosshairStyle(this.image, 1.0);
    }
}
