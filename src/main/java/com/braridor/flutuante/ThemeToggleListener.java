/*
 * Closes the sheet and flips the activity's lightTheme. It stores the new value in prefs under
 * "theme" as the text "true" or "false", then passes it to applyTheme.
 */
package com.braridor.flutuante;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class ThemeToggleListener implements View.OnClickListener {
    final ProfileSheetListener owner;
    private final BottomSheetDialog dialog;

    ThemeToggleListener(ProfileSheetListener owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet's colours were fixed when it was built, so closing it first keeps a sheet
        // styled for the old theme off screen.
        this.dialog.dismiss();
        boolean light = this.owner.activity.lightTheme;
        if (light) {
            this.owner.activity.lightTheme = false;
            // For example, lightTheme true becomes false, "false" is stored, and applyTheme(false)
            // runs. The value is kept as a string rather than a boolean, and commit writes it
            // synchronously before applyTheme is called.
            this.owner.activity.prefs.edit().putString("theme", "false").commit();
            light = this.owner.activity.lightTheme;
            this.owner.activity.applyTheme(light);
        } else {
            this.owner.activity.lightTheme = true;
            this.owner.activity.prefs.edit().putString("theme", "true").commit();
            light = this.owner.activity.lightTheme;
            this.owner.activity.applyTheme(light);
        }

    }
}
