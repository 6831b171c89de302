/*
 * Click handler that calls showProgressDialog with 5.0 and true, unlike the close and dismiss
 * handlers, which pass false.
 */
package com.braridor.flutuante;

import android.view.View;

class RetryClickListener
implements View.OnClickListener {
    final LoginActivity activity;

    RetryClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showProgressDialog(5.0, true);
    }
}
