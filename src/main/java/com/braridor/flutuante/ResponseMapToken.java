/*
 * Gson type token for HashMap<String, Object>, used to parse a user-list reply that carries a
 * "message".
 */
package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ResponseMapToken
extends TypeToken<HashMap<String, Object>> {
    final UserListCallback callback;

    ResponseMapToken(UserListCallback callback) {
        this.callback = callback;
    }
}
