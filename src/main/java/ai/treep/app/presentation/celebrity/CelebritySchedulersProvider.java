package ai.treep.app.presentation.celebrity;

import core.common.domain.schedulers.SchedulersProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy initializer that resolves the SchedulersProvider instance through the scope it was built
 * with.
 */
public final class CelebritySchedulersProvider extends Lambda implements Function0 {
    public final x.a.b.d.a scope;

    @Override
    public final Object invoke() {
        return this.scope.g().a.a().a(Reflection.getOrCreateKotlinClass(SchedulersProvider.class), null, null);
    }

    /**
     * Only scope is kept, and params and function0 are ignored. Arity 0 matches Function0.
     */
    public CelebritySchedulersProvider(x.a.b.d.a scope, x.a.b.k.a params, Function0 function0) {
        super(0);
        this.scope = scope;
    }
}
