/*
 * Click handler that switches the bubble preview to the "img8" shape, a borderless and transparent
 * rounded container with grupo2 shown. It marks borda6 as the selected radio icon, checks borda8
 * and disables the border slider. Every border-width value is reset to zero, and "sh" and "borda"
 * are saved to prefs before the customisation panels are hidden.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class ApplyImg8ThemeListener implements View.OnClickListener {
        final HomeActivity activity;

        ApplyImg8ThemeListener(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // All four radio icons are cleared before borda6 is set on, so only one appears
            // selected.
            activity.borda2.setImageResource(R.drawable.btn_radio_off_mtrl);
            activity.borda5.setImageResource(R.drawable.btn_radio_off_mtrl);
            activity.borda6.setImageResource(R.drawable.btn_radio_off_mtrl);
            activity.borda7.setImageResource(R.drawable.btn_radio_off_mtrl);
        	activity.borda6.setImageResource(R.drawable.btn_radio_on_mtrl);
            
            activity.borda8.setChecked(true);
         
            LinearLayout borda = activity.bubbleView.findViewById(R.id.bgcar);
            // A 1000 dp radius gives fully rounded ends, and a stroke colour and fill colour of 0
            // are both transparent, so the container shows no visible background.
            borda.setBackground(new StrokedRoundRectDrawable9(ApplyImg8ThemeListener.this).configure((int) AppUtils.dpToPx(activity.getApplicationContext(), 1000), (int) AppUtils.dpToPx(activity.getApplicationContext(),0), 0, 0));
           activity.borderSeekBar.setEnabled(false);
            ImageView imgview = activity.bubbleView.findViewById(R.id.imagem);
            // The container is shown and the image hidden, the reverse of what the img6 handler
            // does.
            borda.setVisibility(View.VISIBLE);
            imgview.setVisibility(View.GONE);
            // commit() saves "sh" synchronously, and activity.selectedShape mirrors it.
            activity.prefs.edit().putString("sh","img8").commit();
            activity.selectedShape = "img8";
            LinearLayout dg = activity.bubbleView.findViewById(R.id.grupo2);
            dg.setVisibility(View.VISIBLE);
           // The slider, borderProgress, borderWidth and the "borda" preference are all set to 0 together, so later
           // reads agree.
           activity.borderSeekBar.setProgress(0);
           activity.borderProgress=0;
           activity.borderWidth=0;
            // "borda" is stored as the string "0", matching the zeroed borderProgress and
            // borderWidth above.
            activity.prefs.edit().putString("borda", "0").commit();
          activity.previewcust.setVisibility(View.GONE);
       activity.strokeOptions.setVisibility(View.GONE);
       activity.textovermessage.setVisibility(View.GONE);
                  activity.borda8.setChecked(true);
        }
        }
