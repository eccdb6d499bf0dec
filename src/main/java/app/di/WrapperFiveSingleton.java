/*
 * Creates a NativeAdProvider bound to the Android context held by the Koin container, building a
 * new one per call.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.ads3.NativeAdProvider;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperFiveSingleton extends Lambda implements Function2 {
    /**
     * Has no state, so one instance is shared.
     */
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
        // androidContext takes the context registered with the container, which must be set before
        // this runs. The parameters holder plays no part.
        return new NativeAdProvider(ModuleExtKt.androidContext($this$single));
    }
}
