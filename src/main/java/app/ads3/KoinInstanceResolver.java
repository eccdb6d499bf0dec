/*
 * A zero-argument function that fetches the BannerAdController from Koin. A holder that is a
 * KoinScopeComponent uses its own scope, and any other holder uses the root scope of its Koin
 * instance. YandexAdsNetwork wraps it in a lazy value, so the lookup runs on first access.
 */
package app.ads3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class KoinInstanceResolver extends Lambda implements Function0 {
    public final KoinComponent koinHolder;

    @Override
    public final Object invoke() {
        return (koinHolder instanceof KoinScopeComponent ? ((KoinScopeComponent) koinHolder).getScope() : koinHolder.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(BannerAdController.class), (Qualifier) null, (Function0) null);
    }

    public KoinInstanceResolver(KoinComponent koinHolder, Qualifier qualifier, Function0 function0) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.koinHolder = koinHolder;
    }
}
