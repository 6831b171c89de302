/*
 * Handles the device-list response for DpiActivity by parsing the JSON through DeviceListTypeToken
 * into a list of string-keyed maps. The result is stored as phoneList and shown through a new
 * DeviceListAdapter.
 */
package com.braridor.flutuante;

import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

class DeviceListLoadCallback implements ApiCallback {
    final DpiActivity owner;

    DeviceListLoadCallback(DpiActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onError(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> params) {
        // Any exception here is discarded, and errors sent to onError are ignored as well.
        try {
            owner.phoneList = (ArrayList) new Gson().fromJson(response, new DeviceListTypeToken(this).getType());
            owner.phoneListView.setAdapter(new DeviceListAdapter(owner, owner.phoneList));
            ((BaseAdapter) owner.phoneListView.getAdapter()).notifyDataSetChanged();
        } catch (Exception exception) {
        }
    }
}
