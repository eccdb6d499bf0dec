/*
 * Builds an IdeaWidgetUseCase from a SchedulerProvider and an IdeaWidgetRepository, each fetched
 * from the scope it is given. Every call constructs a new use case.
 */
package app.di;

import di.errors.Scope;
import app.util.mapping.SchedulerProvider;
import app.data.api.IdeaWidgetRepository;
import j2.IdeaWidgetUseCase;
import kotlin.jvm.functions.Function2;
import tl.Lambda;
import tl.Reflection;
import yp.ParametersHolder;
import z6.Intrinsics;

public final class CoreFeatureFourFactory extends Lambda implements Function2 {
    /**
     * Has no fields, so a single shared instance is enough.
     */
    public static final CoreFeatureFourFactory INSTANCE = new CoreFeatureFourFactory();

    public CoreFeatureFourFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked by name before any lookup, so a null argument stops the call
        // before either dependency is resolved.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so the scheduler is resolved before the
        // repository; if the repository lookup fails, the scheduler has already been fetched.
        return new IdeaWidgetUseCase((SchedulerProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaWidgetRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(IdeaWidgetRepository.class), null, null));
    }
}
