/*
 * Gson type token for HashMap<String, Object>, used to parse the user-record reply as a JSON
 * object.
 */
package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LoginResponseToken
extends TypeToken<HashMap<String, Object>> {
    final LoginResponseCallback callback;

    LoginResponseToken(LoginResponseCallback callback) {
        this.callback = callback;
    }
}
