/*
 * A Koin definition function that builds a new RewardedAdsManager from the Context given to Koin
 * at startup.
 */
package app.di;

import app.ads3.RewardedAdsManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the Yandex RewardedAdsManager from a Context alone.
 */
public final class RewardedAdsDefinition extends Lambda implements Function2 {
    public static final RewardedAdsDefinition INSTANCE = new RewardedAdsDefinition();

    public RewardedAdsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Raw Objects come in, so a receiver that is not a Scope fails this cast with
        // ClassCastException.
        Scope $this$single = (Scope) scope;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        // The parameters are cast only for the null check; their values are not used.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new RewardedAdsManager(ModuleExtKt.androidContext($this$single));
    }
}
