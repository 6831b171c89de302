/*
 * Mutable holder for one request's params, headers and body type, plus the Activity whose UI
 * thread receives the result; send passes the holder to the ApiClient singleton.
 */
package com.braridor.flutuante;

import android.app.Activity;

import java.util.HashMap;

public class ApiRequest {

    private HashMap<String, Object> params = new HashMap<>();
    private HashMap<String, Object> headers = new HashMap<>();
    /**
     * 0 selects form or query encoding in ApiClient; any other value sends params as JSON.
     */
    private int bodyType = 0;
    private Activity activity;

    public ApiRequest(Activity activity) {
        this.activity = activity;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void send(String method, String url, String key, ApiCallback callback) {
        ApiClient.getInstance().sendRequest(this, method, url, key, callback);
    }

    public void setHeaders(HashMap<String, Object> headers) {
        this.headers = headers;
    }

    /**
     * Stores the given map reference without copying it and sets the encoding in the same call.
     */
    public void setParams(HashMap<String, Object> params, int bodyType) {
        this.params = params;
        this.bodyType = bodyType;
    }

    public HashMap<String, Object> getHeaders() {
        return headers;
    }

    public Activity getActivity(){
        return this.activity;
    }

    public int getBodyType(){
        return this.bodyType;
    }
}
