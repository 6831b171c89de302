/*
 * Runs on the UI thread: copies the response headers into a map and passes the already-read body
 * and those headers to the caller's onSuccess.
 */
package com.braridor.flutuante;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

class ApiSuccessRunnable implements Runnable {

    final ApiResponseCallback parentTask;
    private final Response response;
    private final ApiCallback callback;
    private final String key;
    private final String body;

    ApiSuccessRunnable(ApiResponseCallback parent, Response response, ApiCallback callback, String key, String body) {
        parentTask = parent;
        this.response = response;
        this.callback = callback;
        this.key = key;
        this.body = body;
    }

    @Override
    public void run() {
        Headers responseHeaders = response.headers();
        HashMap<String, Object> headers = new HashMap<>();
        // names() yields each distinct name once and get returns the last value, so repeated
        // headers such as two Set-Cookie lines keep only the final one.
        for (String name : responseHeaders.names()) {
            headers.put(name, responseHeaders.get(name) != null ? responseHeaders.get(name) : "null");
        }
        callback.onSuccess(key, body, headers);
    }
}
