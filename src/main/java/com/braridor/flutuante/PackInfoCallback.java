/*
 * Parses a pack-info JSON object into the activity's packInfo map. It copies its name, image, pass
 * and url values into prefs under packnome, packimg, packpass and packurl, and
 * ProfileSheetListener reads those keys to fill the pack section.
 */
package com.braridor.flutuante;

import com.google.gson.Gson;

import java.util.HashMap;

class PackInfoCallback implements ApiCallback {
    final HomeActivity activity;

    PackInfoCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        try {
            Gson gson = new Gson();
            HashMap map = (HashMap)gson.fromJson(response, (new PackInfoTypeToken(this)).getType());
            this.activity.packInfo = map;

            // Each key gets its own commit, in order. If a key is missing, toString throws, the
            // catch ends the method, and the later prefs keep their older values; for example, no
            // "pass" leaves packpass and packurl unchanged.
            this.activity.prefs.edit().putString("packnome", this.activity.packInfo.get("name"
            ).toString()).commit();

            this.activity.prefs.edit().putString("packimg", this.activity.packInfo.get("image"
            ).toString()).commit();
            this.activity.prefs.edit().putString("packpass", this.activity.packInfo.get("pass"
            ).toString()).commit();
            this.activity.prefs.edit().putString("packurl", this.activity.packInfo.get("url"
            ).toString()).commit();
        } catch (Exception e) {
        }
    }
}
