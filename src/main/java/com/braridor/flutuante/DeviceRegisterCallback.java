/*
 * Handles replies from the device-registration step. A reply tagged "token" is stored as a Bearer
 * token and at once triggers a GET by user id through apiSave. Any other reply is parsed as a JSON
 * object, and its "message" picks the outcome. Registration success starts a one-second timer
 * chain, and update success retries login at once. Any other message is shown while the stored
 * user id is cleared.
 */
package com.braridor.flutuante;

import com.google.gson.Gson;

import java.util.HashMap;

class DeviceRegisterCallback
implements ApiCallback {
    final LoginActivity activity;

    DeviceRegisterCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        try {
            if (tag.equals("token")) {
                // Quotes are stripped because the body arrives as a JSON string literal: "abc" is
                // stored as Bearer abc. commit() writes synchronously, before the next request
                // starts.
                this.activity.prefsSession.edit().putString("token", "Bearer ".concat(response.replace("\"", ""))).commit();
                this.activity.apiSave.setParams(this.activity.dataMap, 1);
                this.activity.apiSave.setHeaders(this.activity.dataMap);
                this.activity.apiSave.send("GET", this.activity.prefsSession.getString("url", "").concat("?id=".concat(this.activity.userId)), "", this.activity.saveCallback);
            } else {
                this.activity.draftMap = (HashMap) new Gson().fromJson(response, new DeviceResponseToken(this).getType());
                if (this.activity.draftMap.containsKey("message")) {
                    // Messages are lowercased before comparison, so server casing does not matter;
                    // a reply without a "message" key changes nothing.
                    if (this.activity.draftMap.get("message").toString().toLowerCase().equals("dispositivo cadastrado com sucesso")) {
                        // The task goes into the activity's shared loginTask field and runs on its
                        // shared timer one second later.
                        this.activity.loginTask = new DeviceRegisteredTask(this);
                        this.activity.timer.schedule(this.activity.loginTask, 1000L);
                    } else if (this.activity.draftMap.get("message").toString().toLowerCase().equals("atualizado com sucesso")) {
                        this.activity.showProgressDialog(3.0, false);
                        this.activity.buttonLogin.performClick();
                    } else {
                        this.activity.statusMessage = this.activity.draftMap.get("message").toString();
                        this.activity.showProgressDialog(3.0, true);
                        this.activity.prefsSession.edit().putString("uid", "").commit();
                        this.activity.userId = "";
                    }
                }
            }
        }
        catch (Exception exception) {
            // On any failure, such as a body that is not an object or a null message, both the
            // saved and the in-memory user id are cleared. The next login click then starts again
            // from the lookup by name.
            this.activity.prefsSession.edit().putString("uid", "").commit();
            this.activity.userId = "";
            this.activity.showProgressDialog(3.0, false);
        }
    }

}
