/*
 * Builds a SessionPrefsDataSource on top of the AppPreferences binding in the Koin scope.
 */
package app.di;

import app.idea.SessionPrefsDataSource;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import prefs.AppPreferences;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileStoreProvider extends Lambda implements Function2 {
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
        // AppPreferences is fetched without a qualifier, so the default binding is used. Koin
        // throws NoBeanDefFoundException if none is registered, and the data source is then not
        // created.
        return new SessionPrefsDataSource((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
