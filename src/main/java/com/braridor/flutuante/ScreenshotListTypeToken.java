/*
 * Gives Gson the type ArrayList<HashMap<String, Object>>, so AppDetailsCallback gets each
 * screenshot as a map with an img key.
 */
package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ScreenshotListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final AppDetailsCallback owner;

    ScreenshotListTypeToken(AppDetailsCallback owner) {
        this.owner = owner;
    }
}
