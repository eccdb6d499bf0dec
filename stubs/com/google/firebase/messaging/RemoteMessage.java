/*
 * Stand-in for Firebase Messaging's RemoteMessage (com.google.firebase:firebase-messaging): a data
 * message, its data being the string values of the bundle it was delivered with.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Every string extra is kept, whereas Firebase's getData leaves out its own keys, such
            // as from.
            if (value instanceof String) data.put(key, (String) value);
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
