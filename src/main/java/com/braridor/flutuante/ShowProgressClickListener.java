/*
 * Click handler that replaces the action button with a progress bar, locks the seek bar and, after
 * 3 s, starts the chain ProgressTimerTask, ToastRunnable, AdDelayTask, ShowAdAndFinishRunnable.
 */
package com.braridor.flutuante;

import android.view.View;

class ShowProgressClickListener implements View.OnClickListener {

    final OtimizarActivity activity;

    ShowProgressClickListener(OtimizarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.actionButton.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.seekBar.setEnabled(false);
        activity.timerTask = new ProgressTimerTask(this);
        activity.timer.schedule(activity.timerTask, 3000);
    }
}
