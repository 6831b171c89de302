/*
 * OkHttp callback that runs on a worker thread and forwards each outcome to the request's Activity
 * UI thread. HTTP error statuses also arrive in onResponse, because OkHttp calls onFailure only
 * for transport errors.
 */
package com.braridor.flutuante;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ApiResponseCallback implements Callback {

    final ApiClient client;
    private final ApiRequest request;
    private final ApiCallback callback;
    private final String key;

    ApiResponseCallback(ApiClient client, ApiRequest request, ApiCallback callback, String key) {
        this.client = client;
        this.request = request;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        request.getActivity().runOnUiThread(new ApiFailureRunnable(this, callback, key, e));
    }
	
    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        // The body is read here on the worker thread, because reading it may block on the network.
        final String body = response.body().string().trim();
        request.getActivity().runOnUiThread(new ApiSuccessRunnable(this, response, callback, key, body));
    }
}
