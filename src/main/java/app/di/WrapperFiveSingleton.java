package app.di;

import di.errors.Scope;
import app.ads3.NativeAdProvider;
import np.ViewStyler;
import kotlin.jvm.functions.Function2;
import tl.Lambda;
import yp.ParametersHolder;
import z6.Intrinsics;

/**
 * Builds a NativeAdProvider from a Context alone.
 */
public final class WrapperFiveSingleton extends Lambda implements Function2 {
    public static final WrapperFiveSingleton INSTANCE = new WrapperFiveSingleton();

    public WrapperFiveSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ViewStyler.provideContext supplies the Context. No other binding is resolved, so nothing
        // else needs to be registered.
        return new NativeAdProvider(ViewStyler.provideContext($this$single));
    }
}
