/*
 * Handles the reply to the lookup by name. If the reply is a list of user records, it searches for
 * the typed user name. On a match it saves that user's id and sends a POST with the user's name,
 * pass_id and id through apiUpdate to updateCallback. When no record matches, or the server
 * returns a message object, it shows a message and clears the saved id. Any failure does the same
 * with a generic error text.
 */
package com.braridor.flutuante;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

class UserListCallback
implements ApiCallback {
    final LoginActivity activity;

    UserListCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        try {
            // Any body whose text contains "message" is parsed as an error object; every other
            // body is parsed as a list of user records.
            if (!response.contains("message")) {
                this.activity.recordList = (ArrayList) new Gson().fromJson(response, new UserListToken(this).getType());
                // counter and i start at 0 and advance together, so counter always holds the index
                // being checked, stored as a double.
                this.activity.counter = 0.0;
                int i = 0;
                while (true) {
                    if (i >= this.activity.recordList.size()) {
                        // An empty list returns here without showing a message and without
                        // reaching the userId reset at the end.
                        return;
                    }
                    // Exact, case-sensitive match of the untrimmed typed text against each
                    // record's usuario.
                    if (this.activity.inputUser.getText().toString()
                            .equals(((HashMap) this.activity.recordList.get((int) this.activity.counter)).get("usuario").toString())) {
                        LoginActivity loginActivity = this.activity;
                        // The matched id is normalized from Gson's double form, so 42.0 becomes
                        // "42".
                        loginActivity.userId = String.valueOf((long) Double.parseDouble(((HashMap) loginActivity.recordList.get((int) this.activity.counter)).get("id").toString()));
                        this.activity.extraMap = new HashMap<>();
                        this.activity.extraMap.put("usuario", ((HashMap) this.activity.recordList.get((int) this.activity.counter)).get("usuario").toString());
                        this.activity.extraMap.put("pass_id", ((HashMap) this.activity.recordList.get((int) this.activity.counter)).get("pass_id").toString());
                        // id goes into extraMap as a Double, such as 42.0, while the URL uses the
                        // string "42".
                        this.activity.extraMap.put("id", Double.parseDouble(this.activity.userId));
                        this.activity.apiUpdate.setParams(this.activity.extraMap, 1);
                        this.activity.apiUpdate.setHeaders(this.activity.extraMap);
                        // The request is tagged "token", and the method returns at once, so the
                        // userId just set is kept.
                        this.activity.apiUpdate.send("POST", this.activity.prefsSession.getString("url", "").concat("?login=".concat(this.activity.userId)), "token",
                                this.activity.updateCallback);
                        return;
                    }
                    // With three records and no match, the check passes when counter reaches 2.0,
                    // after index 2 has been compared, and the not-found message is shown.
                    if (this.activity.counter == this.activity.recordList.size() - 1) {
                        this.activity.statusMessage = "N\u00e3o encontrado, verifique se digitou corretamente e tente novamente.";
                        this.activity.showProgressDialog(0.0, true);
                        this.activity.prefsSession.edit().putString("uid", "").commit();
                        break;
                    }
                    this.activity.counter = this.activity.counter + 1.0;
                    i++;
                }
            } else {
                this.activity.responseMap = (HashMap) new Gson().fromJson(response, new ResponseMapToken(this).getType());
                this.activity.statusMessage = this.activity.responseMap.get("message").toString();
                this.activity.showProgressDialog(2.0, true);
                this.activity.prefsSession.edit().putString("uid", "").commit();
            }
            // Reached after the not-found break or the message-object branch, so the in-memory id
            // is cleared in both cases.
            this.activity.userId = "";
        }
        catch (Exception exception) {
            // Parse errors, or a record missing usuario, pass_id or id, end here; both the saved
            // and the in-memory id are cleared.
            this.activity.statusMessage = "Erro ao obter lista de usu\u00e1rios, entre em contato com um administrador.";
            this.activity.showProgressDialog(1.0, true);
            this.activity.prefsSession.edit().putString("uid", "").commit();
            this.activity.userId = "";
        }
    }
}
