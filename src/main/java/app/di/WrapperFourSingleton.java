/*
 * Returns a new InterstitialAdManager built from the Android context that the Koin scope holds,
 * constructing one on each call.
 */
package app.di;

import org.koin.core.scope.Scope;
import ads.admob.InterstitialAdManager;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperFourSingleton extends Lambda implements Function2 {
    /**
     * The class keeps no fields, so a single instance is reused.
     */
    public static final WrapperFourSingleton INSTANCE = new WrapperFourSingleton();

    public WrapperFourSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The context comes from androidContext, so an Android context must be registered with the
        // container before this is invoked.
        return new InterstitialAdManager(ModuleExtKt.androidContext($this$single));
    }
}
