/*
 * Carries the generic type ArrayList<HashMap<String, Object>> for Gson, because type erasure hides
 * it from a plain Class object.
 */
package com.braridor.flutuante;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MessageListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final BotActivity activity;

    MessageListTypeToken(BotActivity activity) {
        this.activity = activity;
    }
}
