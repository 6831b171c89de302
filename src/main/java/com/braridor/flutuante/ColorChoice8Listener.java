package com.braridor.flutuante;

import android.view.View;
import android.widget.LinearLayout;

class ColorChoice8Listener implements View.OnClickListener
{
    final HomeActivity activity;
    private final LinearLayout layout;

    ColorChoice8Listener(final HomeActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onClick(final View view) {
        // Choice 8 pairs index 8.0 with "#ff9800"; each sibling passes its own pair.
        this.activity.applyColor(this.layout, 8.0, "#ff9800");
    }
}
