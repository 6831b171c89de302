/*
 * Captures the generic type ArrayList<HashMap<String, Object>> as a Gson TypeToken subclass, so
 * Gson can read JSON into a list of string-keyed maps.
 */
package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AppListTypeToken2 extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final AppkillActivity activity;

    AppListTypeToken2(AppkillActivity activity) {
        super();
        this.activity = activity;
    }
}
