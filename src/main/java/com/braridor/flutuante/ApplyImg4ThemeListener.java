package com.braridor.flutuante;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Chooses the "img4" bubble style. It shows the bordered panel instead of the image, enables the
 * stroke slider, and saves the choice under "sh".
 */
class ApplyImg4ThemeListener implements View.OnClickListener {
        final HomeActivity activity;

        ApplyImg4ThemeListener(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            ImageView imgview = activity.bubbleView.findViewById(R.id.imagem);

            LinearLayout borda = activity.bubbleView.findViewById(R.id.bgcar);
            borda.setVisibility(View.VISIBLE);
            imgview.setVisibility(View.GONE);
            
          // The slider and the border are built from the same borderProgress, so the preview matches
          // the slider. The cast drops any fraction.
          activity.borderSeekBar.setProgress((int) activity.borderProgress);

            // A 1000 dp radius is larger than the view, so GradientDrawable clamps it to fully
            // rounded ends. A fill of 0 is transparent, so only the stroke shows. bubbleColor must
            // parse or parseColor throws.
            borda.setBackground(new StrokedRoundRectDrawable1(ApplyImg4ThemeListener.this).configure(
                (int) AppUtils.dpToPx(activity.getApplicationContext(), 1000), 
                (int) AppUtils.dpToPx(activity.getApplicationContext(), (int) activity.borderProgress), Color.parseColor(activity.bubbleColor), 0));
                
            activity.borderSeekBar.setEnabled(true);
            // All four radio icons are turned off before borda2 is turned on, so only one looks
            // selected.
            activity.borda2.setImageResource(R.drawable.btn_radio_off_mtrl);
            activity.borda5.setImageResource(R.drawable.btn_radio_off_mtrl);
            activity.borda6.setImageResource(R.drawable.btn_radio_off_mtrl);
            activity.borda7.setImageResource(R.drawable.btn_radio_off_mtrl);
        	activity.borda2.setImageResource(R.drawable.btn_radio_on_mtrl);
        	ImageView cbubble = activity.bubbleView.findViewById(R.id.conversationbubble);
        	cbubble.setImageResource(R.drawable.bubble);
        	cbubble.setColorFilter(Color.parseColor(activity.bubbleColor), PorterDuff.Mode.MULTIPLY);
        	
  // The stored "sh" value and activity.selectedShape are kept equal.
  activity.prefs.edit().putString("sh","img4").commit();
         activity.selectedShape = "img4";
         activity.previewcust.setVisibility(View.VISIBLE);
        activity.strokeOptions.setVisibility(View.VISIBLE);
       activity.textovermessage.setVisibility(View.VISIBLE);
        }
        }
