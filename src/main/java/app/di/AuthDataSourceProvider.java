/*
 * Builds a SkillRemoteDataSource around the AuthNetwork that the Koin scope resolves. The result
 * depends only on that one lookup.
 */
package app.di;

import ai.treep.data.network.AuthNetwork;
import app.idea.SkillRemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AuthDataSourceProvider extends Lambda implements Function2 {
    public static final AuthDataSourceProvider INSTANCE = new AuthDataSourceProvider();

    public AuthDataSourceProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // Both checks throw on a null argument; the definition parameters are not read after this.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // AuthNetwork is fetched by class with no name; if none is defined in reach of this scope,
        // get throws.
        return new SkillRemoteDataSource((AuthNetwork) scope.get(Reflection.getOrCreateKotlinClass(AuthNetwork.class), null, null));
    }
}
