/*
 * Gives Gson the generic target HashMap<String, Object> for PackInfoCallback's parse.
 */
package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PackInfoTypeToken extends TypeToken<HashMap<String, Object>> {
    final PackInfoCallback owner;

    PackInfoTypeToken(PackInfoCallback owner) {
        this.owner = owner;
    }
}
