/*
 * Timer task that hands each run to the UI thread, where a HibernateTask built around this task
 * does the work.
 */
package com.braridor.flutuante;

import java.util.TimerTask;

class UiUpdateTask extends TimerTask {
    final HibernateAllClickListener holder;

    UiUpdateTask(HibernateAllClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // run executes on the Timer's background thread, but views may only be touched on the UI
        // thread, so the work is posted there.
        holder.activity.runOnUiThread(new HibernateTask(this));
    }
}
