/*
 * Gson type token for HashMap<String, Object>, used by UserDataCallback to parse its JSON reply.
 */
package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken extends TypeToken<HashMap<String, Object>> {
    final UserDataCallback outer;

    MapTypeToken(UserDataCallback userDataCallback) {
        this.outer = userDataCallback;
    }
}
