package com.braridor.flutuante;

import android.app.ProgressDialog;
import android.view.View;

class HibernateAllClickListener implements View.OnClickListener
{
    final AppkillActivity activity;
    
    HibernateAllClickListener(final AppkillActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        // Running work is stopped and progress reset before a new run starts.
        this.activity.stopAll();
        this.activity.resetProgress();
        this.activity.progressDialog = new ProgressDialog(this.activity);
        this.activity.progressDialog.setTitle("Hibernando aplicativos...");
        this.activity.progressDialog.setMessage("");
        // The bar counts one step per app; an empty list gives a maximum of 0.
        this.activity.progressDialog.setMax(this.activity.appsList.size());
        // Not cancelable, so it stays until the update task dismisses it.
        this.activity.progressDialog.setCancelable(false);
        // The horizontal style shows the count against the maximum.
        this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.activity.progressDialog.show();
        this.activity.elapsed = 0.0;
        this.activity.refreshTask = new UiUpdateTask(this);
        // First update after 500 ms, then every 100 ms at a fixed rate.
        this.activity.timer.scheduleAtFixedRate(this.activity.refreshTask, 500L, 100L);
    }
}
