/*
 * Applies the 200 zoom choice. It calls selectPreset with 4.0, enables the four option views,
 * makes the option bar fully opaque, sets zoomLevel to 200 and restyles two preview views. It
 * differs from ZoomPreset100ClickListener only in the zoomLevel written, since both pass 4.0 to
 * selectPreset.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ZoomPreset200ClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final TextView option1;
    private final TextView option2;
    private final TextView option3;
    private final TextView option4;
    private final LinearLayout optionBar;
    private final TextView previewBox;
    private final TextView previewBar;

    ZoomPreset200ClickListener(HomeActivity activity, TextView option1, TextView option2, TextView option3, TextView option4, LinearLayout optionBar, TextView previewBox, TextView previewBar) {
        this.activity = activity;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.optionBar = optionBar;
        this.previewBox = previewBox;
        this.previewBar = previewBar;
    }

    @Override
    public void onClick(View view) {
        // selectPreset runs before zoomLevel is changed below, so it sees the level that was set
        // earlier.
        activity.selectPreset(4.0d);
        option1.setEnabled(true);
        option2.setEnabled(true);
        option3.setEnabled(true);
        option4.setEnabled(true);
        optionBar.setAlpha(1.0f);
        // Stored as a double, so any code reading it gets 200.0.
        activity.zoomLevel = 200.0d;
        // Unlike the boxes in the Preset listeners, this outline uses the same color int as the
        // filled bar below. Fill 0 is transparent and the 100 dp radius rounds the corners.
        previewBox
                .setBackground(
                        new ZoomPreset200Box(this)
                                .applyRadiusStrokeColor(
                                        (int) AppUtils.dpToPx(activity.getApplicationContext(), 100),
                                        (int) AppUtils.dpToPx(activity.getApplicationContext(), 2),
                                        -4914957,
                                        0
                                )
                );
        // GradientDrawable caps the 1000 dp radius at half the view's shorter side, which gives
        // the bar round ends.
        previewBar.setBackground(
                new ZoomPreset200Bar(this)
                        .applyRadiusColor(
                                (int) AppUtils.dpToPx(activity.getApplicationContext(), 1000),
                                -4914957
                        )
        );
    }
}
