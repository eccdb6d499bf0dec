package app.di;

import di.errors.Scope;
import ads.admob.BannerNativeAd;
import np.ViewStyler;
import kotlin.jvm.functions.Function2;
import tl.Lambda;
import yp.ParametersHolder;
import z6.Intrinsics;

/**
 * Builds a BannerNativeAd from a Context alone.
 */
public final class WrapperTwoFactory extends Lambda implements Function2 {
    public static final WrapperTwoFactory INSTANCE = new WrapperTwoFactory();

    public WrapperTwoFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context is taken via ViewStyler.provideContext. No other binding is needed, and each
        // call makes a new instance.
        return new BannerNativeAd(ViewStyler.provideContext($this$factory));
    }
}
