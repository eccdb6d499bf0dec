/*
 * Builds a CommentRemoteDataSource around the SocialNetwork API taken from the Koin scope.
 */
package app.di;

import ai.treep.data.network.SocialNetwork;
import app.idea.CommentRemoteDataSource;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SocialStoreProvider extends Lambda implements Function2 {
    public static final SocialStoreProvider INSTANCE = new SocialStoreProvider();

    public SocialStoreProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // OkHttpInterceptorProvider registers SocialNetwork unqualified in the root scope, so this
        // unqualified lookup finds that singleton and the data source shares it.
        return new CommentRemoteDataSource((SocialNetwork) scope.get(Reflection.getOrCreateKotlinClass(SocialNetwork.class), null, null));
    }
}
