/*
 * UI-thread step that runs after the 2 s scan delay: it restores the device card, hides the footer
 * and resets the icon and subtitle, then schedules ConfirmDelayTask 3 s later on the activity's
 * shared timer.
 */
package com.braridor.flutuante;

import android.view.View;

class ButtonResetRunnable implements Runnable {

    final ButtonResetTask parentTask;

    ButtonResetRunnable(ButtonResetTask parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public void run(){
        parentTask.parentListener.activity.deviceCard.setVisibility(View.VISIBLE);
        parentTask.parentListener.activity.footerLayout.setVisibility(View.GONE);
        parentTask.parentListener.activity.deviceIcon.setImageResource(R.drawable.ic_devshort);
        parentTask.parentListener.activity.subtitleText.setText(parentTask.parentListener.activity.getResources().getString(R.string.title_sub));
        // Overwrites splashTask, which until now referred to the task that posted this runnable.
        parentTask.parentListener.activity.splashTask = new ConfirmDelayTask(this);
        parentTask.parentListener.activity.timer.schedule(parentTask.parentListener.activity.splashTask, 3000);
    }
}
