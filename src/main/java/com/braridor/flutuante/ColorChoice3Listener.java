package com.braridor.flutuante;

import android.view.View;
import android.widget.LinearLayout;

class ColorChoice3Listener implements View.OnClickListener
{
    final HomeActivity activity;
    private final LinearLayout layout;

    ColorChoice3Listener(final HomeActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onClick(final View view) {
        // Choice 3 pairs index 3.0 with "#2196f3"; each sibling passes its own pair.
        this.activity.applyColor(this.layout, 3.0, "#2196f3");
    }
}
