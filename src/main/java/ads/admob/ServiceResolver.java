/*
 * Supplies the lazy value behind AdMobProvider.service: on invocation it fetches a BannerNativeAd
 * from Koin, using the component's own scope when it is a KoinScopeComponent and the root scope
 * otherwise.
 */
package ads.admob;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceResolver extends Lambda implements Function0 {

    public final KoinComponent koin;

    @Override
    public final Object invoke() {
        KoinComponent holder = koin;
        return (holder instanceof KoinScopeComponent ? ((KoinScopeComponent)holder).getScope() : holder.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(BannerNativeAd.class), null, null);
    }

    public ServiceResolver(KoinComponent koin, Qualifier observer, Function0 listener) {
        // Arity 0 matches Function0; the qualifier and listener arguments are not stored.
        super(0);
        this.koin = koin;
    }
}
