/*
 * Gson type token for ArrayList<HashMap<String, Object>>, used to parse the user-list reply as an
 * array of objects.
 */
package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class UserListToken
extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final UserListCallback callback;

    UserListToken(UserListCallback callback) {
        this.callback = callback;
    }
}
