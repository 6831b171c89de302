/*
 * Gson type token for HashMap<String, Object>, used to parse device-registration replies as a JSON
 * object.
 */
package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DeviceResponseToken
extends TypeToken<HashMap<String, Object>> {
    final DeviceRegisterCallback callback;

    DeviceResponseToken(DeviceRegisterCallback callback) {
        this.callback = callback;
    }
}
