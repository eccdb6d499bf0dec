package app.di;

import app.idea.SessionPrefsDataSource;
import kotlin.jvm.internal.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import prefs.AppPreferences;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Builds SessionPrefsDataSource from the scope's unqualified AppPreferences binding.
 */
public final class ProfileStoreProvider extends Lambda implements Callback2 {
    public static final ProfileStoreProvider INSTANCE = new ProfileStoreProvider();

    public ProfileStoreProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A failed AppPreferences lookup aborts construction, because there is no fallback
        // instance.
        return new SessionPrefsDataSource((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
