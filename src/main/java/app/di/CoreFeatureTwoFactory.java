/*
 * Builds an IdeaUseCaseM from a resolved SchedulerProvider and IdeaRepository, constructing a new
 * object on each call. It takes the same dependency types as the IdeaUseCaseN definition, so both
 * use cases receive whatever the scope yields for IdeaRepository.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.util.mapping.SchedulerProvider;
import app.data.api.IdeaRepository;
import app.usecase.IdeaUseCaseM;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CoreFeatureTwoFactory extends Lambda implements Function2 {
    /**
     * One shared instance suffices, because the class has no fields.
     */
    public static final CoreFeatureTwoFactory INSTANCE = new CoreFeatureTwoFactory();

    public CoreFeatureTwoFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scheduler is resolved first, then the repository. A missing definition for either
        // type makes get throw before the use case is constructed.
        return new IdeaUseCaseM((SchedulerProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null));
    }
}
