package ai.treep.app.presentation.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lib.core.app.common.paging.Cache;

/**
 * Supplies the Cache behind eventsCache in NotificationEventsPresenter.
 */
public final class CacheFactory extends Lambda implements Function0 {
    public final x.a.b.d.a scope;

    @Override
    public final Object invoke() {
        // Looks up by Kotlin class, with null qualifier and parameters.
        return scope.g().a.a().a(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
    }

    /**
     * Qualifier and parameters are discarded; only scope is stored.
     */
    public CacheFactory(x.a.b.d.a scope, x.a.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}
