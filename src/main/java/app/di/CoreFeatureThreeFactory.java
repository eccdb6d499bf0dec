/*
 * Builds an IdeaUseCaseN from the SchedulerProvider and IdeaRepository that the Koin scope
 * resolves. A new instance comes back from every call, and the parameters holder is only
 * null-checked.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.util.mapping.SchedulerProvider;
import app.data.api.IdeaRepository;
import app.usecase.IdeaUseCaseN;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CoreFeatureThreeFactory extends Lambda implements Function2 {
    /**
     * No per-call state is kept, so this shared instance is reused.
     */
    public static final CoreFeatureThreeFactory INSTANCE = new CoreFeatureThreeFactory();

    public CoreFeatureThreeFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Passing a null qualifier and null parameters to get selects the default definition of
        // each class. The same pair of types also feeds the use case in the neighbouring
        // definition.
        return new IdeaUseCaseN((SchedulerProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null));
    }
}
