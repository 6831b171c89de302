/*
 * A click listener that closes GeradorActivity by calling finish() on it.
 */
package com.braridor.flutuante;

import android.view.View;

class GeradorCloseClickListener implements View.OnClickListener {
    final GeradorActivity owner;

    GeradorCloseClickListener(GeradorActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.finish();
    }
}
