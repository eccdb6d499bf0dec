package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics (a crash-reporting service SDK, not rebuilt here): the user id,
 * custom keys and recorded exceptions are kept in memory and sent nowhere.
 */
public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public String userId;

    public final Map<String, Object> customKeys = new LinkedHashMap<>();

    public final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }

    public void setCustomKey(String key, int value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    /**
     * A null throwable is added to the list here, whereas Crashlytics logs a warning and ignores
     * it.
     */
    public void recordException(Throwable throwable) {
        recorded.add(throwable);
    }
}
