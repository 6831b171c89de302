/*
 * Starts one ping on the UI thread: it sets pingPending, zeroes pingMillis, starts the activity's
 * counter, then sends the GET request with pingListener as its callback.
 */
package com.braridor.flutuante;

class RetryPingRunnable implements Runnable {
    final RetryPingTask task;

    RetryPingRunnable(RetryPingTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.owner.activity.pingPending = true;
        this.task.owner.activity.pingMillis = 0.0D;
        this.task.owner.activity.startPingCounter();
        this.task.owner.activity.httpClient.send("GET", "https://www.google.com/", "", this.task.owner.activity.pingListener);
    }
}
