/*
 * Creates a ClearCacheUseCase from a SchedulerProvider and a CacheRepository resolved from the
 * scope it receives. Each call returns a new use case.
 */
package app.di;

import di.errors.Scope;
import app.util.mapping.SchedulerProvider;
import app.data.api.CacheRepository;
import e2.ClearCacheUseCase;
import kotlin.jvm.functions.Function2;
import tl.Lambda;
import tl.Reflection;
import yp.ParametersHolder;
import z6.Intrinsics;

public final class TwoDepsFactoryJ3 extends Lambda implements Function2 {
    /**
     * Stateless, so one instance is shared.
     */
    public static final TwoDepsFactoryJ3 INSTANCE = new TwoDepsFactoryJ3();

    public TwoDepsFactoryJ3() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked by name before the scope is used.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scheduler is resolved first, then the cache repository. Each is looked up by class
        // only, so each needs one unambiguous definition.
        return new ClearCacheUseCase((SchedulerProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (CacheRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null));
    }
}
