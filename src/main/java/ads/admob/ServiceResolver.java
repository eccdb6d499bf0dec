package ads.admob;

import callbacks.DialogListener;

import koin.KoinHolder;
import koin.KoinScopeHolder;

import qualifiers.Observer;

import support.Lambda;
import support.Reflection;

/**
 * Zero-argument lambda used as the lazy initializer for AdMobProvider.service. It resolves a
 * BannerNativeAd from Koin.
 */
public final class ServiceResolver extends Lambda implements DialogListener {

    public final KoinHolder koin;

    @Override
    public final Object invoke() {
        KoinHolder holder = koin;
        // Resolves from the holder's own scope when it has one, otherwise from the root scope.
        return (holder instanceof KoinScopeHolder ? ((KoinScopeHolder)holder).getScope() : holder.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(BannerNativeAd.class), null, null);
    }

    public ServiceResolver(KoinHolder koin, Observer observer, DialogListener listener) {
        // The arity 0 matches invoke, which takes no arguments.
        super(0);
        this.koin = koin;
    }
}
