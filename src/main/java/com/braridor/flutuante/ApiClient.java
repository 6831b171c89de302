/*
 * Builds and dispatches asynchronous HTTP calls through one lazily created OkHttp client that
 * every request shares. sendRequest turns an ApiRequest's headers and params into a form body, a
 * query string or a JSON body, enqueues the call, and hands the result to ApiResponseCallback,
 * which relays it to the caller's ApiCallback. Errors while building the request reach onError
 * directly instead of being thrown.
 */
package com.braridor.flutuante;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiClient {

    private static ApiClient instance;
    protected OkHttpClient client;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Builds the client on first use with a 15 s connect timeout and 25 s read and write timeouts,
     * then reuses it for later calls.
     */
    private OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
            builder.readTimeout(25000, TimeUnit.MILLISECONDS);
            builder.writeTimeout(25000, TimeUnit.MILLISECONDS);
            client = builder.build();
        }
        return client;
    }


    /**
     * method is compared exactly with "GET"; any other value is passed to OkHttp's method()
     * together with a body.
     */
    public void sendRequest(ApiRequest data, String method, String url, String key, ApiCallback callback) {
        RequestBody requestBody = null;
        Request.Builder builder = new Request.Builder();
        Request okRequest;

        Headers.Builder headerBuilder = new Headers.Builder();

        // Values go through String.valueOf, so a null header value is sent as the text "null".
        if (data.getHeaders().size() > 0) {
            for (Map.Entry<String, Object> entry : data.getHeaders().entrySet()) {
                headerBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        try {
            // body type 0 sends form fields or query parameters, any other value a JSON body
            if (data.getBodyType() == 0) {
                if (!method.equals("GET")) {
                    FormBody.Builder formBody = new FormBody.Builder();
                    if (data.getParams().size() > 0) {
                        for (Map.Entry<String, Object> entry : data.getParams().entrySet()) {
                            formBody.add(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                    requestBody = formBody.build();
                    builder.url(url).headers(headerBuilder.build()).method(method, requestBody);
                }else{
                    HttpUrl.Builder httpUrl;
                    // HttpUrl.parse returns null for a malformed URL, so newBuilder throws; the
                    // rethrown exception carries the URL, and the outer catch passes that message
                    // to onError.
                    try {
                        httpUrl = HttpUrl.parse(url).newBuilder();
                    } catch (NullPointerException e) {
                        throw new NullPointerException("unexpected url: " + url);
                    }
                    if (data.getParams().size() > 0) {
                        for (Map.Entry<String, Object> entry : data.getParams().entrySet()) {
                            httpUrl.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                    builder.url(httpUrl.build()).headers(headerBuilder.build()).get();
                }
            } else {
                // Gson serializes params to a JSON object, e.g. {"a":1}; for GET this body is
                // built but never attached, so a JSON-type GET sends no params.
                requestBody = RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(data.getParams()));
                if (!method.equals("GET")) {
                    builder.url(url).headers(headerBuilder.build()).method(method, requestBody);
                }else{
                    builder.url(url).headers(headerBuilder.build()).get();
                }
            }
            okRequest = builder.build();
            // enqueue returns at once; the result arrives later on an OkHttp worker thread.
            getClient().newCall(okRequest).enqueue(new ApiResponseCallback(this, data, callback, key));
        } catch (Exception e) {
            // Runs on the caller's thread, not through runOnUiThread.
            callback.onError(key, e.getMessage());
        }
    }
}
