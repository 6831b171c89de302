/*
 * Click handler for the third of four tabs. It marks tab3's button as checked, shows only panel3
 * and sets the shared title and subtitle from string resources. The other tab handlers follow the
 * same pattern, so each click leaves one checked tab and one visible panel. All views are supplied
 * at construction.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShowTab3Listener implements View.OnClickListener {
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

        ShowTab3Listener(HomeActivity activity, ImageView tab1, ImageView tab2, ImageView tab3, ImageView tab4,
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
            // Every tab background is rewritten, so any earlier selection is cleared whatever it
            // was.
            tab1.setBackgroundResource(R.drawable.button_round);
            tab2.setBackgroundResource(R.drawable.button_round);
            tab3.setBackgroundResource(R.drawable.button_round_checked);
            tab4.setBackgroundResource(R.drawable.button_round);

            // Only panel3 stays in the layout; GONE frees the space of the other three.
            panel1.setVisibility(View.GONE);
            panel2.setVisibility(View.GONE);
            panel3.setVisibility(View.VISIBLE);
            panel4.setVisibility(View.GONE);

            // Strings are looked up on each click, so they match the current configuration.
            title.setText(activity.getResources().getString(R.string.tab_which_app_did));
            subtitle.setText(activity.getResources().getString(R.string.example_speedtest));
        }
    }
