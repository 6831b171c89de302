/*
 * Shows or hides CalibrarActivity's loading dialog from a network result: one exact
 * connection-failure message shows it, and any success hides it.
 */
package com.braridor.flutuante;

import java.util.HashMap;

class CalibrarConnectionCallback implements ApiCallback {
    final CalibrarActivity owner;

    CalibrarConnectionCallback(CalibrarActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onError(String tag, String message) {
        // Only this exact text matches, so any other error leaves the dialog as it is.
        if (message.equals("Failed to connect to dash.applovin.com/0.0.0.0:443")) {
            owner.showLoadingDialog(true);
        }
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> params) {
        owner.showLoadingDialog(false);
    }
}
