/*
 * Closes the sheet and opens the stored packurl through the activity's packIntent as a VIEW
 * intent.
 */
package com.braridor.flutuante;

import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class PackUrlClickListener implements View.OnClickListener {
    final ProfileSheetListener owner;
    private final BottomSheetDialog dialog;

    PackUrlClickListener(ProfileSheetListener owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.activity.packIntent.setAction("android.intent.action.VIEW");
        // ProfileSheetListener attaches this listener only when packurl is non-empty, so the empty
        // default is not expected here. The activity's shared intent has its data overwritten on
        // every click.
        this.owner.activity.packIntent.setData(Uri.parse(this.owner.activity.prefs.getString("packurl", "")));
        this.owner.activity.startActivity(this.owner.activity.packIntent);
    }
}
