/*
 * Gives Gson the generic target HashMap<String, Object>, which a plain Class cannot express, for
 * AppDetailsCallback.
 */
package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AppDetailsTypeToken extends TypeToken<HashMap<String, Object>> {
    final AppDetailsCallback owner;

    AppDetailsTypeToken(AppDetailsCallback owner) {
        this.owner = owner;
    }
}
