package com.braridor.flutuante;

import android.content.DialogInterface;

class ConfirmPositiveListener implements DialogInterface.OnClickListener
{
    final ConfirmDialogListener parent;

    ConfirmPositiveListener(final ConfirmDialogListener parent) {
        this.parent = parent;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        // Goes through the enable button's own click handling instead of repeating that logic
        // here.
        this.parent.activity.enableButton.performClick();
    }
}
