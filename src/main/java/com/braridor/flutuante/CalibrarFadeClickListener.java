/*
 * On click, hides CalibrarActivity's footer C and shows footer B, and attaches a one-second
 * fade-out to the primary button. It also stores a CalibrarFadeTimerTask in clockTask and
 * schedules it on the activity's shared timer 1500 ms later.
 */
package com.braridor.flutuante;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

class CalibrarFadeClickListener implements View.OnClickListener {
    final CalibrarActivity owner;

    CalibrarFadeClickListener(CalibrarActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.layoutFooterC.setVisibility(View.GONE);
        owner.layoutFooterB.setVisibility(View.VISIBLE);
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(1000);
        owner.buttonPrimary.setAnimation(fadeOut);
        owner.clockTask = new CalibrarFadeTimerTask(this);
        owner.timer.schedule(owner.clockTask, 1500);
    }
}
