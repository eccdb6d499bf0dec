/*
 * Creates a new BannerNativeAd from the container's Android context on each call.
 */
package app.di;

import org.koin.core.scope.Scope;
import ads.admob.BannerNativeAd;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperTwoFactory extends Lambda implements Function2 {
    /**
     * The class holds no fields, so one instance serves every call.
     */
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
        // androidContext supplies the context registered with the container, which must exist
        // before this runs. Nothing from the parameters holder is used.
        return new BannerNativeAd(ModuleExtKt.androidContext($this$factory));
    }
}
