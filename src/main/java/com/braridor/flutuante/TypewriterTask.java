/*
 * Periodic timer task for the typewriter effect; each run posts a new TypewriterStep for the same
 * message and TextView to the UI thread, and the last step cancels the activity's typingTask.
 */
package com.braridor.flutuante;

import android.widget.TextView;

import java.util.TimerTask;

class TypewriterTask extends TimerTask {
    final BotActivity activity;
    private final String message;
    private final TextView textView;

    TypewriterTask(BotActivity activity, String message, TextView textView) {
        this.activity = activity;
        this.message = message;
        this.textView = textView;
    }

    public void run() {
        this.activity.runOnUiThread(new TypewriterStep(this, this.message, this.textView));
    }
}
