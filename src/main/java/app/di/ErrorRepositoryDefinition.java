package app.di;

import kotlin.jvm.internal.Intrinsics;
import functions.Callback2;
import parameters.DefinitionParameters;
import preferences.AppPreferences;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;
import app.idea.SwipeCardsPrefs;

/**
 * Single body that builds SwipeCardsPrefs from AppPreferences.
 */
public final class ErrorRepositoryDefinition extends Lambda implements Callback2 {
    public static final ErrorRepositoryDefinition INSTANCE = new ErrorRepositoryDefinition();

    public ErrorRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // AppPreferences is itself built from PrefStore in PreferencesDefinition, so PrefStore
        // must be bound as well.
        return new SwipeCardsPrefs((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
