/*
 * Editor action handler that turns the keyboard's done action into a login button click and
 * reports the event as handled. Other actions return false, so the default handling still runs.
 */
package com.braridor.flutuante;

import android.view.KeyEvent;
import android.widget.TextView;

class EnterKeyListener
implements TextView.OnEditorActionListener {
    final LoginActivity activity;

    EnterKeyListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (actionId == 6) {
            this.activity.buttonLogin.performClick();
            return true;
        }
        return false;
    }
}
