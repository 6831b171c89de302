/*
 * A click listener that moves DpiActivity's pager to page 0, which DpiPageChangeListener labels
 * "LISTA DE DISPOSITIVOS".
 */
package com.braridor.flutuante;

import android.view.View;

class DpiTabZeroClickListener implements View.OnClickListener {
    final DpiActivity owner;

    DpiTabZeroClickListener(DpiActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.pager.setCurrentItem(0);
    }
}
