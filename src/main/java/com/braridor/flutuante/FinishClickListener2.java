/*
 * Click listener that finishes the UnlockActivity, closing that screen directly rather than
 * through back handling.
 */
package com.braridor.flutuante;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
    final UnlockActivity activity;

    FinishClickListener2(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
