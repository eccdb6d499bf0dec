package app.di;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import functions.Callback2;
import internal.Lambda;
import internal.Reflection;
import parameter.ParametersHolder;
import scope.Scope;
import storage.PrefStore;

import java.util.Objects;

/**
 * Wraps the SharedPreferences found in the scope in a new PrefStore. SharedPreferences must be
 * bound without a qualifier.
 */
public final class PreferencesStoreDefinition extends Lambda implements Callback2 {
    public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

    public PreferencesStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        SharedPreferences sharedPreferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // Fails early with a NullPointerException and this message if the scope yields null. The
        // PrefStore is then never built around a missing store.
        Objects.requireNonNull(sharedPreferences, "preferences == null");
        return new PrefStore(sharedPreferences);
    }
}
