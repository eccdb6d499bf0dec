package app.di;

import kotlin.jvm.internal.Intrinsics;
import functions.Callback2;
import parameters.DefinitionParameters;
import preferences.AppPreferences;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;
import store.PrefStore;

/**
 * Single body for AppPreferences. The auth and headers interceptors, SocketClient and
 * SwipeCardsPrefs all resolve it.
 */
public final class PreferencesDefinition extends Lambda implements Callback2 {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Requires a PrefStore binding in the scope.
        return new AppPreferences((PrefStore) scope.get(Reflection.getOrCreateKotlinClass(PrefStore.class), null, null));
    }
}
