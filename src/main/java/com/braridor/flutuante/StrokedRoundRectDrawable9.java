/*
 * A GradientDrawable that sets corner radius, stroke and fill in one configure call.
 * ApplyImg8ThemeListener builds it with a zero stroke and fill for a transparent background.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class StrokedRoundRectDrawable9 extends GradientDrawable {
            final ApplyImg8ThemeListener owner;

            StrokedRoundRectDrawable9(ApplyImg8ThemeListener owner) {
                this.owner = owner;
            }

            /**
             * Sizes are in pixels, and colour 0 is fully transparent; returns this for
             * setBackground.
             */
            public GradientDrawable configure(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
                setCornerRadius(cornerRadius);
                setStroke(strokeWidth, strokeColor);
                setColor(fillColor);

                return this;
            }
        }
