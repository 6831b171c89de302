package com.braridor.flutuante;

import android.view.View;
import android.widget.LinearLayout;

class ColorChoice4Listener implements View.OnClickListener
{
    final HomeActivity activity;
    private final LinearLayout layout;

    ColorChoice4Listener(final HomeActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onClick(final View view) {
        // Choice 4 pairs index 4.0 with "#f44336"; each sibling passes its own pair.
        this.activity.applyColor(this.layout, 4.0, "#f44336");
    }
}
