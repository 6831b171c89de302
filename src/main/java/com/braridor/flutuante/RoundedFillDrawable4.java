/*
 * A GradientDrawable whose configure call sets a corner radius and a solid fill colour in one
 * step.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class RoundedFillDrawable4 extends GradientDrawable
    {
        final HomeActivity activity;

        RoundedFillDrawable4(HomeActivity activity)
        {
            this.activity = activity;
        }

        /**
         * Radius is in pixels; returns this so the result can go straight into setBackground.
         */
        public GradientDrawable configure(int cornerRadius, int fillColor)
        {
            setCornerRadius(cornerRadius);
            setColor(fillColor);

            return this;
        }
    }
