/*
 * A Gson TypeToken subclass whose generic superclass carries ArrayList<HashMap<String, Object>>,
 * so fromJson builds that exact shape.
 */
package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class DeviceListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final DeviceListLoadCallback owner;

    DeviceListTypeToken(DeviceListLoadCallback listener) {
        this.owner = listener;
    }
}
