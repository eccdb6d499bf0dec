/*
 * Builds a BannerAdController from the container's Android context, and each call yields a new
 * controller.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.ads3.BannerAdController;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperOneFactory extends Lambda implements Function2 {
    /**
     * Stateless, so one instance serves all callers.
     */
    public static final WrapperOneFactory INSTANCE = new WrapperOneFactory();

    public WrapperOneFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Android context must be registered with the container before this call, because
        // androidContext reads it from there.
        return new BannerAdController(ModuleExtKt.androidContext($this$factory));
    }
}
