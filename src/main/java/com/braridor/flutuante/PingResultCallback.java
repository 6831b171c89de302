/*
 * Handles replies to the ping request. Success shows pingMillis and schedules a RetryPingTask 500
 * ms later, which sends the next request. An error shows "error" and sends a new request at once.
 */
package com.braridor.flutuante;

import android.view.View;

import java.util.HashMap;

class PingResultCallback implements ApiCallback {
    final HomeActivity activity;

    PingResultCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, String message) {
        this.activity.pingPending = true;
        this.activity.pingText.setText("error");
        // Unlike RetryPingRunnable, this resend neither zeroes pingMillis nor calls
        // startPingCounter.
        this.activity.httpClient.send("GET", "https://www.google.com/", "", this.activity.pingListener);
        message.equals("Failed to connect to dash.applovin.com/0.0.0.0:443");
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        this.activity.pingLayout.setVisibility(View.VISIBLE);
        this.activity.stopPingCounter();
        this.activity.pingPending = false;
        // The cast drops the fraction, so a pingMillis of 123.7 displays as "123 - ms".
        this.activity.pingText.setText(String.valueOf((long)this.activity.pingMillis).concat(" - ms"));
        this.activity.pingTask = new RetryPingTask(this);
        this.activity.timer.schedule(this.activity.pingTask, 500L);
    }
}
