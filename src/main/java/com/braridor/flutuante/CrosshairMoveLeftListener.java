/*
 * Moves the floating crosshair window one unit left per click, then shows the new position in a
 * label and saves it as text under the preference "p_crosshair".
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.TextView;

class CrosshairMoveLeftListener implements View.OnClickListener {
    final CrosshairToggleListener owner;
    private final TextView label;

    CrosshairMoveLeftListener(CrosshairToggleListener owner, TextView label) {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // Worked example: crosshairX 10.0 becomes 9.0, the window x becomes the int 9, and both
        // the label and the preference get the text "9.0".
        owner.activity.crosshairX = owner.activity.crosshairX - 1.0d;
        owner.activity.crosshairParams.x = (int) owner.activity.crosshairX;
        // Changing the params alone does not move the overlay, so updateViewLayout must run after
        // the new x is set.
        owner.activity.windowManager.updateViewLayout(owner.activity.crosshairView, owner.activity.crosshairParams);
        this.label.setText(String.valueOf(owner.activity.crosshairX));
        owner.activity.prefs.edit().putString("p_crosshair", String.valueOf(owner.activity.crosshairX)).commit();
    }
}
