/*
 * Receives the outcome of an ApiRequest, tagged with the key passed to send.
 */
package com.braridor.flutuante;

import java.util.HashMap;

public interface ApiCallback {
    void onSuccess(String key, String response, HashMap<String, Object> headers);
    void onError(String key, String message);
}
