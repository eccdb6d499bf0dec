package app.lifecycle;

import androidx.annotation.NonNull;

import org.koin.core.qualifier.StringQualifier;

public final class KeyFactory {

    /**
     * Returns a new StringQualifier on every call, even for a repeated name.
     */
    public static final @NonNull StringQualifier create(@NonNull String name) {
        return new StringQualifier(name);
    }
}
