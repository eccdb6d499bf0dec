package app.di;

import di.errors.Scope;
import ea.ProviderHolder;
import l.Router;
import kotlin.jvm.functions.Function2;
import tl.Lambda;
import yp.ParametersHolder;
import z6.Intrinsics;

/**
 * Has no INSTANCE, so it must be constructed with the holder whose value it hands out.
 */
public final class ProviderHolderSingleton extends Lambda implements Function2 {
    public final ProviderHolder<Router> provider;

    public ProviderHolderSingleton(ProviderHolder<Router> provider) {
        super(2);
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns the held value itself, not a new object. ProviderUnwrapSingleton reads one level
        // deeper.
        return this.provider.value;
    }
}
