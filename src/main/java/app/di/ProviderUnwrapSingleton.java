package app.di;

import di.errors.Scope;
import ea.ProviderHolder;
import l.Router;
import kotlin.jvm.functions.Function2;
import tl.Lambda;
import yp.ParametersHolder;
import z6.Intrinsics;

/**
 * Like ProviderHolderSingleton, it has no INSTANCE and depends on the holder given at
 * construction.
 */
public final class ProviderUnwrapSingleton extends Lambda implements Function2 {
    public final ProviderHolder<Router> provider;

    public ProviderUnwrapSingleton(ProviderHolder<Router> provider) {
        super(2);
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads value twice, returning what the held value wraps rather than the held value
        // itself.
        return this.provider.value.value;
    }
}
