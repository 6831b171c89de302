/*
 * Second step of the activation chain begun by ActivationTimerTask, run on the UI thread: it saves
 * "1" under "key", appends a chat message, refreshes the list and schedules HintTimerTask for five
 * seconds later.
 */
package com.braridor.flutuante;

import android.widget.BaseAdapter;

class ActivationRunnable implements Runnable {
    final ActivationTimerTask task;

    ActivationRunnable(ActivationTimerTask task) {
        this.task = task;
    }

    public void run() {
        this.task.activity.sharedPreferences.edit().putString("key", "1").commit();
        BotActivity botActivity = this.task.activity;
        // Each period in the resource text becomes a blank line, which splits the text into
        // separate paragraphs.
        botActivity.userName = botActivity.getResources().getString(R.string.res_0x7f0f003e).replace(".", "\n\n");
        this.task.activity.addMessage("0", 6.0d);
        ((BaseAdapter) this.task.activity.chatList.getAdapter()).notifyDataSetChanged();
        this.task.activity.typingTask = new HintTimerTask(this);
        this.task.activity.timer.schedule(this.task.activity.typingTask, 5000);
    }
}
