/*
 * Click handler that switches the floating bubble preview to the "img6" shape. The bordered
 * container is hidden and a tinted image is shown in its place, and the border slider is disabled.
 * borda5 becomes the selected radio icon, the choice is saved to prefs, and the stroke and
 * text-over-message options are hidden.
 */
package com.braridor.flutuante;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class ApplyImg6ThemeListener implements View.OnClickListener {
        final HomeActivity activity;

        ApplyImg6ThemeListener(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            ImageView imgview = activity.bubbleView.findViewById(R.id.imagem);
            // MULTIPLY tints the drawable with bubbleColor and leaves transparent pixels
            // transparent. bubbleColor must be a colour string parseColor accepts.
            imgview.setColorFilter(Color.parseColor(activity.bubbleColor), PorterDuff.Mode.MULTIPLY);
            LinearLayout borda = activity.bubbleView.findViewById(R.id.bgcar);
            borda.setVisibility(View.GONE);
            imgview.setVisibility(View.VISIBLE);
            
            // The image shape has no border, so the width slider is turned off;
            // ApplyImg4ThemeListener turns it back on.
            activity.borderSeekBar.setEnabled(false);
            imgview.setImageResource(R.drawable.modern);
            // All four radio icons are reset to off first and then borda5 alone is set on, so
            // exactly one shows as selected.
            activity.borda2.setImageResource(R.drawable.btn_radio_off_mtrl);
            activity.borda5.setImageResource(R.drawable.btn_radio_off_mtrl);
            activity.borda6.setImageResource(R.drawable.btn_radio_off_mtrl);
            activity.borda7.setImageResource(R.drawable.btn_radio_off_mtrl);
        	activity.borda5.setImageResource(R.drawable.btn_radio_on_mtrl);
        	// Saved synchronously. activity.selectedShape mirrors the "sh" value.
        	activity.prefs.edit().putString("sh","img6").commit();
        	activity.selectedShape = "img6";
        
        
        	activity.strokeOptions.setVisibility(View.GONE);
        	// Swaps which of the two img6 views is visible.
        	activity.img6HiddenView.setVisibility(View.GONE);
       activity.img6ShownView.setVisibility(View.VISIBLE);
        

       // The customisation preview stays visible for this shape, while the img8 handler hides it.
       activity.previewcust.setVisibility(View.VISIBLE);
       activity.strokeOptions.setVisibility(View.GONE);
       activity.textovermessage.setVisibility(View.GONE);
        	}
        }
