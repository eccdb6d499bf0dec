package ads.admob;

import kotlin.jvm.functions.Function0;

import koin.KoinHolder;
import koin.KoinScopeHolder;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Zero-argument lambda used as the lazy initializer for AdMobProvider.service. It resolves a
 * BannerNativeAd from Koin.
 */
public final class ServiceResolver extends Lambda implements Function0 {

    public final KoinHolder koin;

    @Override
    public final Object invoke() {
        KoinHolder holder = koin;
        // Resolves from the holder's own scope when it has one, otherwise from the root scope.
        return (holder instanceof KoinScopeHolder ? ((KoinScopeHolder)holder).getScope() : holder.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(BannerNativeAd.class), null, null);
    }

    public ServiceResolver(KoinHolder koin, Qualifier observer, Function0 listener) {
        // The arity 0 matches invoke, which takes no arguments.
        super(0);
        this.koin = koin;
    }
}
