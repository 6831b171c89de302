/*
 * Posted to the UI thread by ApiResponseCallback.onFailure, so the caller's onError runs there
 * with the request key and the network exception's message.
 */
package com.braridor.flutuante;

import java.io.IOException;

class ApiFailureRunnable implements Runnable {

    final ApiResponseCallback parentTask;
    private final ApiCallback callback;
    private final String key;
    private final IOException error;

    ApiFailureRunnable(ApiResponseCallback parent, ApiCallback callback, String key, IOException e) {
        parentTask = parent;
        this.callback = callback;
        this.key = key;
        error = e;
    }

    @Override
    public void run() {
        callback.onError(key, error.getMessage());
    }
}
