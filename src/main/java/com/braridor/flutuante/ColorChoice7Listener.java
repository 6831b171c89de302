package com.braridor.flutuante;

import android.view.View;
import android.widget.LinearLayout;

class ColorChoice7Listener implements View.OnClickListener
{
    final HomeActivity activity;
    private final LinearLayout layout;

    ColorChoice7Listener(final HomeActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onClick(final View view) {
        // Choice 7 pairs index 7.0 with "#009688"; each sibling passes its own pair.
        this.activity.applyColor(this.layout, 7.0, "#009688");
    }
}
