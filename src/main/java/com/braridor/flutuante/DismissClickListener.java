/*
 * Click handler that calls the login activity's showProgressDialog with 0.0 and false, matching
 * CloseClickListener.
 */
package com.braridor.flutuante;

import android.view.View;

class DismissClickListener
implements View.OnClickListener {
    final LoginActivity activity;

    DismissClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showProgressDialog(0.0, false);
    }
}
