/*
 * Closes the sheet, then reuses the activity's tiktokIntent as a VIEW intent for a fixed profile
 * web page and starts it.
 */
package com.braridor.flutuante;

import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class TiktokClickListener implements View.OnClickListener {
    final ProfileSheetListener owner;
    private final BottomSheetDialog dialog;

    TiktokClickListener(ProfileSheetListener owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The intent object is shared on the activity, so every click sets its action and data
        // again before starting it.
        this.owner.activity.tiktokIntent.setAction("android.intent.action.VIEW");
        this.owner.activity.tiktokIntent.setData(Uri.parse("https://www.tiktok.com/@sampleprofile"));
        this.owner.activity.startActivity(this.owner.activity.tiktokIntent);
    }
}
