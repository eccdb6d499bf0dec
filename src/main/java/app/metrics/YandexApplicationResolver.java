package app.metrics;

import android.app.Application;

import kotlin.jvm.functions.Function0;

import koin.KoinHolder;
import koin.KoinScopeHolder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Uses the holder's own scope when it is a KoinScopeHolder, otherwise its Koin root scope.
 * Qualifier and parameters are ignored.
 */
public final class YandexApplicationResolver extends Lambda implements Function0 {
    public YandexApplicationResolver(KoinHolder source, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final KoinHolder holder = source;
        return (holder instanceof KoinScopeHolder ? ((KoinScopeHolder) holder).getScope() : holder.getKoin().scopeRegistry.rootScope)
                .get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    }

    public final KoinHolder source;
}
