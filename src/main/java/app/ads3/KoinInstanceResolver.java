package app.ads3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import koin.KoinHolder;
import koin.KoinScopeHolder;
import org.koin.core.qualifier.Qualifier;

public final class KoinInstanceResolver extends Lambda implements Function0 {
    public final KoinHolder koinHolder;

    @Override
    public final Object invoke() {
        // A scope holder resolves from its own scope. Any other holder falls back to the root
        // scope of its container.
        return (koinHolder instanceof KoinScopeHolder ? ((KoinScopeHolder) koinHolder).getScope() : koinHolder.getKoin().scopeRegistry.rootScope).get(Reflection.a(YandexAdsComponent.class), (Qualifier) null, (Function0) null);
    }

    /**
     * The qualifier and function arguments are not kept, so the lookup is always unqualified.
     */
    public KoinInstanceResolver(KoinHolder koinHolder, Qualifier qualifier, Function0 function0) {
        super(0);
        this.koinHolder = koinHolder;
    }
}
