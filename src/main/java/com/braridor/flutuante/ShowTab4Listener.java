/*
 * Click handler for the last of four tabs. It sets tab4's button to the checked drawable, shows
 * only panel4 and loads the shared title and subtitle from string resources. It mirrors the other
 * tab handlers, so after any click exactly one tab is checked and one panel shown. The views are
 * injected through the constructor.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShowTab4Listener implements View.OnClickListener {
        final HomeActivity activity;
        private final ImageView tab1;
        private final ImageView tab2;
        private final ImageView tab3;
        private final ImageView tab4;
        private final LinearLayout panel1;
        private final LinearLayout panel2;
        private final LinearLayout panel3;
        private final LinearLayout panel4;
        private final TextView title;
        private final TextView subtitle;

        ShowTab4Listener(HomeActivity activity, ImageView tab1, ImageView tab2, ImageView tab3, ImageView tab4,
                                     LinearLayout panel1, LinearLayout panel2, LinearLayout panel3, LinearLayout panel4,
                                     TextView title, TextView subtitle) {
            this.activity = activity;
            this.tab1 = tab1;
            this.tab2 = tab2;
            this.tab3 = tab3;
            this.tab4 = tab4;
            this.panel1 = panel1;
            this.panel2 = panel2;
            this.panel3 = panel3;
            this.panel4 = panel4;
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public void onClick(View view) {
            // All four buttons are reset, with tab4 last set checked, so no stale highlight
            // remains.
            tab1.setBackgroundResource(R.drawable.button_round);
            tab2.setBackgroundResource(R.drawable.button_round);
            tab3.setBackgroundResource(R.drawable.button_round);
            tab4.setBackgroundResource(R.drawable.button_round_checked);

            // Panels other than panel4 become GONE and take no layout space.
            panel1.setVisibility(View.GONE);
            panel2.setVisibility(View.GONE);
            panel3.setVisibility(View.GONE);
            panel4.setVisibility(View.VISIBLE);

            // Resource strings are resolved at click time, following the current locale.
            title.setText(activity.getResources().getString(R.string.tab_what_really_matters));
            subtitle.setText(activity.getResources().getString(R.string.example_fifa));
        }
    }
