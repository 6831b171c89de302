package com.braridor.flutuante;

import android.view.View;
import android.widget.LinearLayout;

class ColorChoice5Listener implements View.OnClickListener
{
    final HomeActivity activity;
    private final LinearLayout layout;

    ColorChoice5Listener(final HomeActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onClick(final View view) {
        // Choice 5 pairs index 5.0 with "#ffeb3b"; each sibling passes its own pair.
        this.activity.applyColor(this.layout, 5.0, "#ffeb3b");
    }
}
