package com.braridor.flutuante;

import android.view.View;
import android.widget.LinearLayout;

class ColorChoice1Listener implements View.OnClickListener
{
    final HomeActivity activity;
    private final LinearLayout layout;

    ColorChoice1Listener(final HomeActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onClick(final View view) {
        // Choice 1 pairs index 1.0 with "#ffffff"; each sibling passes its own pair.
        this.activity.applyColor(this.layout, 1.0, "#ffffff");
    }
}
