/*
 * After the activation delay, edits the second chat message in place, setting its type to "2" and
 * its title from resources, then refreshes the list.
 */
package com.braridor.flutuante;

import android.widget.BaseAdapter;

import java.util.HashMap;

class HintUpdateRunnable implements Runnable {
    final HintTimerTask parentTask;

    HintUpdateRunnable(HintTimerTask parentTask) {
        this.parentTask = parentTask;
    }

    /**
     * Needs at least two messages in the list; with fewer, get(1) throws
     * IndexOutOfBoundsException.
     */
    public void run() {
        ((HashMap) this.parentTask.parent.task.activity.messages.get(1)).put("type", "2");
        ((HashMap) this.parentTask.parent.task.activity.messages.get(1)).put("title", this.parentTask.parent.task.activity.getResources().getString(R.string.res_0x7f0f0034));
        ((BaseAdapter) this.parentTask.parent.task.activity.chatList.getAdapter()).notifyDataSetChanged();
    }
}
