/*
 * Click handler that calls the login activity's showProgressDialog with 0.0 and false, the same
 * call DismissClickListener makes.
 */
package com.braridor.flutuante;

import android.view.View;

class CloseClickListener
implements View.OnClickListener {
    final LoginActivity activity;

    CloseClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showProgressDialog(0.0, false);
    }
}
