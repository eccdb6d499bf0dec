/*
 * Builds a SessionDataSource from the AuthNetwork and AppPreferences that the Koin scope resolves.
 * The two dependencies are fetched in argument order.
 */
package app.di;

import ai.treep.data.network.AuthNetwork;
import app.idea.SessionDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import prefs.AppPreferences;

public final class AuthRepositoryProvider extends Lambda implements Function2 {
    public static final AuthRepositoryProvider INSTANCE = new AuthRepositoryProvider();

    public AuthRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // Both checks throw on a null argument; the definition parameters are ignored after this.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // Each get uses no name. A missing definition for either type makes get throw, and the
        // SessionDataSource is never constructed.
        return new SessionDataSource((AuthNetwork) scope.get(Reflection.getOrCreateKotlinClass(AuthNetwork.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
