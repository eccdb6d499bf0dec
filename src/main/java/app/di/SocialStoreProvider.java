package app.di;

import ai.treep.data.network.SocialNetwork;
import app.idea.CommentRemoteDataSource;
import kotlin.jvm.internal.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Builds CommentRemoteDataSource on the SocialNetwork that OkHttpInterceptorProvider registers as
 * a root-scoped singleton.
 */
public final class SocialStoreProvider extends Lambda implements Callback2 {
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
        // This lookup is unqualified, matching that registration.
        return new CommentRemoteDataSource((SocialNetwork) scope.get(Reflection.getOrCreateKotlinClass(SocialNetwork.class), null, null));
    }
}
