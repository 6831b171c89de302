package com.braridor.flutuante;

import android.view.View;

class ConsumeLongClickListener implements View.OnLongClickListener
{
    final HomeActivity activity;

    ConsumeLongClickListener(final HomeActivity activity) {
        this.activity = activity;
    }

    public boolean onLongClick(final View view) {
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
