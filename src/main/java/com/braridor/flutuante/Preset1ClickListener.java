/*
 * Selects preset 1 through HomeActivity.selectPreset and restyles the preset widgets to show that
 * choice. Both layouts become fully opaque. viewA gets a filled, pill-shaped bar, and viewB to
 * viewD get outlined rounded boxes with a transparent fill. It differs from the Preset0, Preset2
 * and Preset3 listeners only in the number passed to selectPreset.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class Preset1ClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final LinearLayout layoutA;
    private final LinearLayout layoutB;
    private final TextView viewA;
    private final TextView viewB;
    private final TextView viewC;
    private final TextView viewD;

    Preset1ClickListener(HomeActivity activity, LinearLayout layoutA, LinearLayout layoutB, TextView viewA, TextView viewB, TextView viewC, TextView viewD) {
        this.activity = activity;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewC = viewC;
        this.viewD = viewD;
    }

    @Override
    public void onClick(View v) {
        activity.selectPreset(1.0d);
        layoutA.setAlpha(1.0f);
        layoutB.setAlpha(1.0f);
        // GradientDrawable caps a corner radius at half the view's shorter side, so a 1000 dp
        // radius gives fully round ends.
        viewA.setBackground(
                new Preset1FillBar(this).applyRadiusColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 1000), -4914957)
        );
        // Each view gets its own new drawable because a Drawable holds one set of bounds and
        // cannot be shared between views. Fill 0 is transparent, so only the 2 dp stroke shows.
        viewB.setBackground(
                new Preset1BoxA(this).applyRadiusStrokeColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 100), (int) AppUtils.dpToPx(activity.getApplicationContext(), 2), -4914989, 0)
        );
        viewC.setBackground(
                new Preset1BoxB(this).applyRadiusStrokeColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 100), (int) AppUtils.dpToPx(activity.getApplicationContext(), 2), -4914989, 0)
        );
        viewD.setBackground(
                new Preset1BoxC(this).applyRadiusStrokeColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 100), (int) AppUtils.dpToPx(activity.getApplicationContext(), 2), -4914989, 0)
        );
    }
}
