/*
 * Click handler for one entry of the crosshair color list. It repaints the tapped item's layout
 * with a rounded background filled with that entry's "cor" color, with a border chosen by the
 * theme flag. It then passes the same color string to the home activity's applyColor for the
 * current colorTarget.
 */
package com.braridor.flutuante;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

class ColorItemClickListener
implements View.OnClickListener {
    final CrosshairColorAdapter adapter;
    private final LinearLayout layout;
    /**
     * Index into adapter.items fixed when the listener is built; it is read again at click time,
     * so the list must still hold that entry.
     */
    private final int position;

    ColorItemClickListener(CrosshairColorAdapter adapter, LinearLayout layout, int position) {
        this.adapter = adapter;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        LinearLayout linearLayout;
        GradientDrawable drawable;
        // themeFlag is compared as text: only the exact string "true" gets the black border, and
        // any other value gets the white one.
        if (this.adapter.homeActivity.themeFlag.equals("true")) {
            linearLayout = this.layout;
            // Radius 100dp and stroke 3dp are converted to pixels and truncated to int;
            // Color.parseColor throws IllegalArgumentException if "cor" is not a color string such
            // as "#RRGGBB".
            drawable = new DarkBorderDrawable(this).configure((int)AppUtils.dpToPx(this.adapter.homeActivity.getApplicationContext(), 100), (int)AppUtils.dpToPx(this.adapter.homeActivity.getApplicationContext(), 3), Color.BLACK, Color.parseColor(this.adapter.items.get(this.position).get("cor").toString()));
        } else {
            linearLayout = this.layout;
            drawable = new LightBorderDrawable(this).configure((int)AppUtils.dpToPx(this.adapter.homeActivity.getApplicationContext(), 100), (int)AppUtils.dpToPx(this.adapter.homeActivity.getApplicationContext(), 3), Color.WHITE, Color.parseColor(this.adapter.items.get(this.position).get("cor").toString()));
        }
        linearLayout.setBackground(drawable);
        // The color is applied after the background is set, so the tapped item changes even if
        // applyColor fails.
        this.adapter.homeActivity.applyColor(this.adapter.homeActivity.colorTarget, this.adapter.items.get(this.position).get("cor").toString());
    }
}
