package com.braridor.flutuante;

import android.view.View;
import android.widget.LinearLayout;

class ColorChoice2Listener implements View.OnClickListener
{
    final HomeActivity activity;
    private final LinearLayout layout;

    ColorChoice2Listener(final HomeActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onClick(final View view) {
        // Choice 2 pairs index 2.0 with "#b500f3"; each sibling passes its own pair.
        this.activity.applyColor(this.layout, 2.0, "#b500f3");
    }
}
