package com.braridor.flutuante;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

class VersionCheckCallback implements ApiCallback {
    final HomeActivity activity;

    VersionCheckCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        try {
            // wraps the single object in an array so it parses as a list
            response = "[".concat(response.concat("]"));
            // For example, {"v":"1.2"} becomes [{"v":"1.2"}], and element 0 holds the remote
            // version.
            this.activity.versionList = (ArrayList)(new Gson()).fromJson(response, (new MapListTypeToken(this)).getType());

            this.activity.remoteVersion = this.activity.versionList.get(0).get("v").toString();

            // Versions are compared part by part, so "1.10" is newer than "1.9".
            // onUpdateAvailable runs only when the remote version is strictly greater.
            int order = UpdateChecker.compareVersions(this.activity.remoteVersion, this.activity.localVersion);
            if (order > 0) {
                this.activity.dbPrefs.edit().putString("urldb", "true").commit();
                this.activity.onUpdateAvailable();
            } else {
                this.activity.dbPrefs.edit().putString("urldb", "false").commit();
            }
        } catch (Exception e) {
            // A parse failure, a missing "v" or a null version all end with urldb set to "false".
            this.activity.dbPrefs.edit().putString("urldb", "false").commit();
        }
    }

}
