/*
 * A click listener that closes DpiActivity by calling finish() on it.
 */
package com.braridor.flutuante;

import android.view.View;

class DpiFinishClickListener implements View.OnClickListener {
    final DpiActivity owner;

    DpiFinishClickListener(DpiActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.finish();
    }
}
