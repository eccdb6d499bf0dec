/*
 * Creates an ActivityUseCase from a SchedulerProvider and an ActivityRepository fetched from the
 * supplied scope. A new instance is returned on each call.
 */
package app.di;

import di.errors.Scope;
import app.util.mapping.SchedulerProvider;
import app.data.api.ActivityRepository;
import y1.ActivityUseCase;
import kotlin.jvm.functions.Function2;
import tl.Lambda;
import tl.Reflection;
import yp.ParametersHolder;
import z6.Intrinsics;

public final class TwoDepsFactoryH3 extends Lambda implements Function2 {
    /**
     * The class is stateless, so one instance serves all calls.
     */
    public static final TwoDepsFactoryH3 INSTANCE = new TwoDepsFactoryH3();

    public TwoDepsFactoryH3() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // A null scope or holder fails this check before either dependency is resolved.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both types are resolved by class alone, with the remaining get arguments null, so each
        // needs a single default definition.
        return new ActivityUseCase((SchedulerProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ActivityRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ActivityRepository.class), null, null));
    }
}
