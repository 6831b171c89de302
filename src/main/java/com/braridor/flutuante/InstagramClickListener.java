/*
 * Closes the sheet, then reuses the activity's instagramIntent as a VIEW intent for a fixed
 * profile web page and starts it.
 */
package com.braridor.flutuante;

import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class InstagramClickListener implements View.OnClickListener {
    final ProfileSheetListener owner;
    private final BottomSheetDialog dialog;

    InstagramClickListener(ProfileSheetListener owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The intent object belongs to the activity, so every click overwrites its action and data
        // before it is started again.
        this.owner.activity.instagramIntent.setAction("android.intent.action.VIEW");
        this.owner.activity.instagramIntent.setData(Uri.parse("https://www.instagram.com/sample.profile/"));
        this.owner.activity.startActivity(this.owner.activity.instagramIntent);
    }
}
