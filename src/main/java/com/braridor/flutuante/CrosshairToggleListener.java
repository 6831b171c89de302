/*
 * Shows or hides the crosshair controls and overlay when a switch changes state. When checked, it
 * reveals the control layout and calls showCrosshair. It then wires the two move buttons and the
 * size seek bar to listeners that reach the activity through this instance, and reapplies the
 * saved crosshair style. When unchecked, it hides the layout and calls hideCrosshair. Each check
 * installs fresh listeners, which replace any earlier ones on the same views.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

class CrosshairToggleListener implements CompoundButton.OnCheckedChangeListener {
    final HomeActivity activity;
    /**
     * Control panel shown while checked; when unchecked it is set to GONE, so it also gives up its
     * space in the layout.
     */
    private final LinearLayout layout;
    /**
     * Candidate views for styles 1 to 7; the saved style number picks which one is passed to
     * applyCrosshairStyle.
     */
    private final ImageView style1Image;
    private final ImageView style2Image;
    private final ImageView style3Image;
    private final ImageView style4Image;
    private final ImageView style5Image;
    private final ImageView style6Image;
    private final ImageView style7Image;

    CrosshairToggleListener(HomeActivity activity, LinearLayout layout, ImageView style1Image, ImageView style2Image, ImageView style3Image, ImageView style4Image, ImageView style5Image, ImageView style6Image, ImageView style7Image) {
        this.activity = activity;
        this.layout = layout;
        this.style1Image = style1Image;
        this.style2Image = style2Image;
        this.style3Image = style3Image;
        this.style4Image = style4Image;
        this.style5Image = style5Image;
        this.style6Image = style6Image;
        this.style7Image = style7Image;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ImageView increaseSizeButton = (ImageView) this.activity.menuView.findViewById(R.id.increaseSizeButton);
            ImageView decreaseSizeButton = (ImageView) this.activity.menuView.findViewById(R.id.decreaseSizeButton);
            SeekBar seekBar = (SeekBar) this.activity.menuView.findViewById(R.id.ajusteJog5);
            TextView textView = (TextView) this.activity.menuView.findViewById(R.id.sInt);
            // The label starts at the current horizontal position, for example "12.0", and the
            // move listeners below keep it updated.
            textView.setText(String.valueOf(this.activity.crosshairX));
            this.layout.setVisibility(View.VISIBLE);
            this.activity.showCrosshair();
            // The button named decreaseSizeButton gets the move-left listener and
            // increaseSizeButton gets the move-right one, each moving the crosshair one unit per
            // click.
            decreaseSizeButton.setOnClickListener(new CrosshairMoveLeftListener(this, textView));
            increaseSizeButton.setOnClickListener(new CrosshairMoveRightListener(this, textView));
            // The "crhair" preference defaults to an empty string, which matches no branch, so no
            // style is applied. For "1" to "7" the matching image is used and the same text is
            // parsed as a number: "3" picks style3Image and passes 3.0. parseDouble only runs on
            // those seven strings, so it cannot fail here. The values "8" to "10", and any other
            // text, also apply nothing.
            if (activity.prefs.getString("crhair", "").equals("1")) {
                this.activity.applyCrosshairStyle(style1Image, Double.parseDouble(this.activity.prefs.getString("crhair", "")));
            } else if (activity.prefs.getString("crhair", "").equals("2")) {
                this.activity.applyCrosshairStyle(style2Image, Double.parseDouble(this.activity.prefs.getString("crhair", "")));
            } else if (activity.prefs.getString("crhair", "").equals("3")) {
                this.activity.applyCrosshairStyle(style3Image, Double.parseDouble(this.activity.prefs.getString("crhair", "")));
            } else if (activity.prefs.getString("crhair", "").equals("4")) {
                this.activity.applyCrosshairStyle(style4Image, Double.parseDouble(this.activity.prefs.getString("crhair", "")));
            } else if (activity.prefs.getString("crhair", "").equals("5")) {
                this.activity.applyCrosshairStyle(style5Image, Double.parseDouble(this.activity.prefs.getString("crhair", "")));
            } else if (activity.prefs.getString("crhair", "").equals("6")) {
                this.activity.applyCrosshairStyle(style6Image, Double.parseDouble(this.activity.prefs.getString("crhair", "")));
            } else if (activity.prefs.getString("crhair", "").equals("7")) {
                this.activity.applyCrosshairStyle(style7Image, Double.parseDouble(this.activity.prefs.getString("crhair", "")));
            } else if (activity.prefs.getString("crhair", "").equals("8")
                    || activity.prefs.getString("crhair", "").equals("9")
                    || activity.prefs.getString("crhair", "").equals("10")) {
                // styles 8 to 10 are left as they are
            }
            // From here on, each seek bar move is stored and resizes the crosshair through
            // SizeSeekListener.
            seekBar.setOnSeekBarChangeListener(new SizeSeekListener(this));
            // Returning here keeps the hide steps below limited to the unchecked case.
            return;
        }
        this.layout.setVisibility(View.GONE);
        this.activity.hideCrosshair();
    }
}
