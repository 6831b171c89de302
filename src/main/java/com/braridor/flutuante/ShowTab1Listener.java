/*
 * Switches the menu to its first tab. The first icon gets the selected background and the other
 * three get the plain one. The first panel is shown and the other three are removed from the
 * layout. The two labels get the theme and presets strings.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShowTab1Listener implements View.OnClickListener {
    final HomeActivity activity;
    private final ImageView icon1;
    private final ImageView icon2;
    private final ImageView icon3;
    private final ImageView icon4;
    private final LinearLayout panel1;
    private final LinearLayout panel2;
    private final LinearLayout panel3;
    private final LinearLayout panel4;
    private final TextView label1;
    private final TextView label2;

    ShowTab1Listener(HomeActivity activity, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, LinearLayout panel1, LinearLayout panel2, LinearLayout panel3, LinearLayout panel4, TextView label1, TextView label2) {
        this.activity = activity;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panel4 = panel4;
        this.label1 = label1;
        this.label2 = label2;
    }

    @Override
    public void onClick(View view) {
        // Every icon and panel is reset on each click, so the result is the same whichever tab was
        // showing before.
        icon1.setBackgroundResource(R.drawable.media_button);
        icon2.setBackgroundResource(R.drawable.white_round_back_cut_big);
        icon3.setBackgroundResource(R.drawable.white_round_back_cut_big);
        icon4.setBackgroundResource(R.drawable.white_round_back_cut_big);
        // GONE, unlike INVISIBLE, frees the hidden panels' space, so panel1 can fill the area.
        panel1.setVisibility(View.VISIBLE);
        panel2.setVisibility(View.GONE);
        panel3.setVisibility(View.GONE);
        panel4.setVisibility(View.GONE);
        // The text is read from resources on each click, so it follows the current configuration,
        // such as the locale.
        label1.setText(activity.getResources().getString(R.string.theme));
        label2.setText(activity.getResources().getString(R.string.presets));
    }
}
