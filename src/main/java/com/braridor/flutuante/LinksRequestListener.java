package com.braridor.flutuante;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Reads the links list: each item holds two suggested apps (t1, ic1, app1 and t2, ic2, app2), the
 * keys a type "7" row needs. The list is kept in _links; on an error or a bad body the old list
 * stays.
 */
class LinksRequestListener implements ApiCallback {
    final BotActivity activity;

    LinksRequestListener(BotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        try {
            this.activity._links = new Gson().fromJson(response, new MapListTypeToken2(this.activity).getType());
        } catch (Exception exception) {
        }
    }

    @Override
    public void onError(String tag, String message) {
    }
}
