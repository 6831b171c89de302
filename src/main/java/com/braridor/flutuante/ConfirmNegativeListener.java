package com.braridor.flutuante;

import android.content.DialogInterface;

class ConfirmNegativeListener implements DialogInterface.OnClickListener
{
    final ConfirmDialogListener parent;

    ConfirmNegativeListener(final ConfirmDialogListener parent) {
        this.parent = parent;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        // Cancelling only closes the dialog and changes no state.
        dialogInterface.dismiss();
    }
}
