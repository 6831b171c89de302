/*
 * Click listener that moves the pager to page 1; when the pager was on another page, this triggers
 * PageChangeListener's page-1 branch, which loads both web views.
 */
package com.braridor.flutuante;

import android.view.View;

class OpenTabClickListener implements View.OnClickListener {
    final UnlockActivity activity;

    OpenTabClickListener(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.pager.setCurrentItem(1);
    }
}
