/*
 * Click handler for the second of four tabs. It highlights tab2's button, shows only panel2 and
 * fills the shared title and subtitle from string resources. Its siblings for tabs 3 and 4 do the
 * same for their own index, so each click leaves exactly one tab checked and one panel visible.
 * All views are passed in at construction and held for the handler's life.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShowTab2Listener implements View.OnClickListener {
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

        ShowTab2Listener(HomeActivity activity, ImageView tab1, ImageView tab2, ImageView tab3, ImageView tab4,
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
            // All four backgrounds are set on every click, so the result does not depend on which
            // tab was selected before.
            tab1.setBackgroundResource(R.drawable.button_round);
            tab2.setBackgroundResource(R.drawable.button_round_checked);
            tab3.setBackgroundResource(R.drawable.button_round);
            tab4.setBackgroundResource(R.drawable.button_round);

            // GONE rather than INVISIBLE, so the hidden panels take no layout space.
            panel1.setVisibility(View.GONE);
            panel2.setVisibility(View.VISIBLE);
            panel3.setVisibility(View.GONE);
            panel4.setVisibility(View.GONE);

            // Text is read from resources at click time, so it follows the current locale.
            title.setText(activity.getResources().getString(R.string.tab_when_hibernated_probably));
            subtitle.setText(activity.getResources().getString(R.string.example_watsapp));
        }
    }
