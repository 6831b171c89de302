package com.braridor.flutuante;

import android.view.View;
import android.widget.LinearLayout;

class ColorChoice6Listener implements View.OnClickListener
{
    final HomeActivity activity;
    private final LinearLayout layout;

    ColorChoice6Listener(final HomeActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onClick(final View view) {
        // Choice 6 pairs index 6.0 with "#4caf50"; each sibling passes its own pair.
        this.activity.applyColor(this.layout, 6.0, "#4caf50");
    }
}
