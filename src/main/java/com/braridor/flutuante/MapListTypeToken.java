package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gives Gson the list-of-maps type that VersionCheckCallback parses the wrapped reply into.
 */
class MapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final VersionCheckCallback owner;

    MapListTypeToken(VersionCheckCallback owner) {
        this.owner = owner;
    }
}
