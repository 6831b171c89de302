/*
 * One UI-thread tick of the typewriter effect; the position and the text shown so far live on the
 * activity as counter and pendingText, which must be reset before a new message starts.
 */
package com.braridor.flutuante;

import android.widget.TextView;

class TypewriterStep implements Runnable {
    final TypewriterTask task;
    private final String message;
    private final TextView textView;

    TypewriterStep(TypewriterTask task, String message, TextView textView) {
        this.task = task;
        this.message = message;
        this.textView = textView;
    }

    public void run() {
        // For example, with "Hi" the ticks show "H" and then "Hi"; the third tick finds counter at
        // 2, shows the full text, sets pendingFlag to "true" and cancels typingTask.
        if (this.task.activity.counter != this.message.length()) {
            char nextChar = ("" + this.message).charAt((int) this.task.activity.counter);
            this.task.activity.pendingText = new StringBuilder().append(this.task.activity.pendingText).append(nextChar).toString();
            this.textView.setText(this.task.activity.pendingText);
            this.task.activity.counter++;
            this.task.activity.pendingFlag = "false";
            return;
        }
        this.textView.setText(this.message);
        this.task.activity.pendingFlag = "true";
        this.task.activity.typingTask.cancel();
    }
}
