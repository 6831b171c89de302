package com.braridor.flutuante;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

class ConfirmDialogListener implements View.OnClickListener
{
    final HomeActivity activity;

    ConfirmDialogListener(final HomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        // The dialog is built from the base context, not an activity, so it needs the overlay
        // window type set below before show().
        final AlertDialog dialog = new AlertDialog.Builder(this.activity.getBaseContext()).setTitle(this.activity.getResources().getString(R.string.confirmTitle)).setMessage(this.activity.getResources().getString(R.string.confirmMessage)).setPositiveButton(this.activity.getResources().getString(R.string.enableText), new ConfirmPositiveListener(this)).setNegativeButton(this.activity.getResources().getString(R.string.cancelText), new ConfirmNegativeListener(this)).create();
        // Overlay window type: application overlay on API 26+, phone window before
        final int type;
        if (Build.VERSION.SDK_INT > 25) {
            type = android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        else {
            type = android.view.WindowManager.LayoutParams.TYPE_PHONE;
        }
        // The type must be set before show(), because it is fixed once the window is added.
        dialog.getWindow().setType(type);
        dialog.show();
    }
}
