/*
 * Builds an InterstitialAdsManager around the Android context held by the Koin container, creating
 * a new manager each time it is called.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.ads3.InterstitialAdsManager;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperThreeSingleton extends Lambda implements Function2 {
    /**
     * No state is held, so this shared instance is reused.
     */
    public static final WrapperThreeSingleton INSTANCE = new WrapperThreeSingleton();

    public WrapperThreeSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Depends only on the registered Android context. The parameters holder is checked but
        // otherwise ignored.
        return new InterstitialAdsManager(ModuleExtKt.androidContext($this$single));
    }
}
