package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (a Google service, not rebuilt here): there is no console to
 * fetch from, so a fetch succeeds with the values held here, none unless a test sets one, and a
 * missing key reads as the empty string, as with the real service.
 */
public final class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private static final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** For tests: the value a key has on the console. */
    public static void setTestValue(String key, String value) {
        values.put(key, value);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        // True on every call while any value is set, whereas Firebase gives true only when a fetch
        // activated new values.
        return Tasks.forResult(!values.isEmpty());
    }

    public String getString(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }
}
