/*
 * ApiCallback for UnlockActivity whose success and error handlers both do nothing, for requests
 * whose reply needs no handling.
 */
package com.braridor.flutuante;

import java.util.HashMap;

class EmptyResponseCallback implements ApiCallback {
    final UnlockActivity activity;

    EmptyResponseCallback(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> params) {
    }

    @Override
    public void onError(String errorTag, String errorMsg) {
    }
}
