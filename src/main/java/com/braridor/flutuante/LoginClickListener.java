/*
 * Login button handler. It checks that the user and password fields are not blank, then starts the
 * server lookup. With no saved userId it queries by name through apiCreate, and the reply goes to
 * createCallback. Otherwise it queries by id through apiSave and saveCallback. Both paths use a
 * new dataMap holding the stored url under "Domain" as params and headers.
 */
package com.braridor.flutuante;

import android.os.Build;
import android.view.View;

import java.util.HashMap;

class LoginClickListener
implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The device build fingerprint is stored on every click, before any validation.
        this.activity.currentDevice = Build.FINGERPRINT;
        // Because of trim(), a field holding only spaces counts as empty; when both are blank,
        // only the user message is shown.
        if (this.activity.inputUser.getText().toString().trim().equals("")) {
            this.activity.statusMessage = "Preencha o usu\u00e1rio";
            this.activity.showProgressDialog(2.0, true);
        } else if (this.activity.inputPassword.getText().toString().trim().equals("")) {
            this.activity.statusMessage = "Preencha a senha.";
            this.activity.showProgressDialog(2.0, true);
        } else {
            this.activity.statusMessage = "Procurando no banco de dados...";
            this.activity.showProgressDialog(3.0, true);
            this.activity.dataMap = new HashMap<>();
            this.activity.dataMap.put("Domain", this.activity.prefsSession.getString("url", ""));
            if (this.activity.userId.equals("")) {
                this.activity.apiCreate.setParams(this.activity.dataMap, 1);
                this.activity.apiCreate.setHeaders(this.activity.dataMap);
                // The query is plain concatenation: a stored url U and user text user1 give
                // U?name=user1, with the typed text untrimmed.
                String url = this.activity.prefsSession.getString("url", "").concat("?name=".concat(this.activity.inputUser.getText().toString()));
                this.activity.apiCreate.send("GET", url, "all", this.activity.createCallback);
            } else {
                this.activity.apiSave.setParams(this.activity.dataMap, 1);
                this.activity.apiSave.setHeaders(this.activity.dataMap);
                String url = this.activity.prefsSession.getString("url", "").concat("?id=".concat(this.activity.userId));
                this.activity.apiSave.send("GET", url, "all", this.activity.saveCallback);
            }
        }
    }
}
