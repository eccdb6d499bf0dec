package app.lifecycle;

import androidx.annotation.NonNull;

import app.keys.Key;

public final class KeyFactory {

    /**
     * Returns a new Key on every call, even for a repeated name.
     */
    public static final @NonNull Key create(@NonNull String name) {
        return new Key(name);
    }
}
