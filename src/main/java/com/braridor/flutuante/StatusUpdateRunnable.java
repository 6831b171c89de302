/*
 * UI-thread step posted by StatusUpdateTask. It shows the footer, hides the device card and sets
 * the scan title and device icon; ButtonResetRunnable later reverses the visibility of the card
 * and footer.
 */
package com.braridor.flutuante;

import android.view.View;

class StatusUpdateRunnable implements Runnable {

    final StatusUpdateTask parentTask;

    StatusUpdateRunnable(StatusUpdateTask parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public void run(){
        parentTask.activity.footerLayout.setVisibility(View.VISIBLE);
        parentTask.activity.deviceCard.setVisibility(View.GONE);
        parentTask.activity.titleText.setText(parentTask.activity.getResources().getString(R.string.scan_devices));
        parentTask.activity.deviceIcon.setImageResource(R.drawable.ic_device);
    }
}
