/*
 * Gson type token that captures the generic type ArrayList of HashMap<String, Object>, so Gson can
 * deserialize into that shape.
 */
package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MapListTypeToken2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final BotActivity activity;

    MapListTypeToken2(BotActivity activity) {
        this.activity = activity;
    }
}
