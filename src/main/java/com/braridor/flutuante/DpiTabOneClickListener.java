/*
 * A click listener that moves DpiActivity's pager to page 1, which DpiPageChangeListener labels
 * "DPI CALCULATOR".
 */
package com.braridor.flutuante;

import android.view.View;

class DpiTabOneClickListener implements View.OnClickListener {
    final DpiActivity owner;

    DpiTabOneClickListener(DpiActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.pager.setCurrentItem(1);
    }
}
