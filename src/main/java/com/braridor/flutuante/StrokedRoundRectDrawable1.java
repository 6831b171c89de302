/*
 * A GradientDrawable whose configure call sets corner radius, stroke width and colour, and fill
 * colour together. ApplyImg4ThemeListener uses it for the bubble's border preview.
 */
package com.braridor.flutuante;

import android.graphics.drawable.GradientDrawable;

class StrokedRoundRectDrawable1 extends GradientDrawable {
            final ApplyImg4ThemeListener owner;

            StrokedRoundRectDrawable1(ApplyImg4ThemeListener owner) {
                this.owner = owner;
            }

            /**
             * Sizes are in pixels, and a fill colour of 0 is transparent so only the stroke shows.
             */
            public GradientDrawable configure(int cornerRadius, int strokeWidth,  int strokeColor, int fillColor) {
                setCornerRadius(cornerRadius);
                setStroke(strokeWidth, strokeColor);
                setColor(fillColor);

                return this;
            }
        }
