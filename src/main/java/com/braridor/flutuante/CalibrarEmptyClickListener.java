/*
 * A click listener for CalibrarActivity whose onClick does nothing, so a click on the view it is
 * set on has no effect.
 */
package com.braridor.flutuante;

import android.view.View;

class CalibrarEmptyClickListener implements View.OnClickListener {
    final CalibrarActivity owner;

    CalibrarEmptyClickListener(CalibrarActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
