/*
 * A GradientDrawable that sets corner radius, stroke and fill in one configure call, holding a
 * reference to the activity.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class StrokedRoundRectDrawable6 extends GradientDrawable {
            final HomeActivity activity;

            StrokedRoundRectDrawable6(HomeActivity activity) {
                this.activity = activity;
            }

            /**
             * Radius and stroke width are in pixels; returns this for direct use with
             * setBackground.
             */
            public GradientDrawable configure(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
                setCornerRadius(cornerRadius);
                setStroke(strokeWidth, strokeColor);
                setColor(fillColor);

                return this;
            }
        }
