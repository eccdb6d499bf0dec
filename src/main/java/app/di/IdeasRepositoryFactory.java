package app.di;

import app.data.api.IdeaRepository;
import app.usecase.IdeaUseCaseL;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds IdeaUseCaseL from the unqualified SchedulerProvider and IdeaRepository bindings.
 */
public final class IdeasRepositoryFactory extends Lambda implements Function2 {
    public static final IdeasRepositoryFactory INSTANCE = new IdeasRepositoryFactory();

    public IdeasRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments resolve left to right. Each cast throws ClassCastException if the bound object
        // is not the expected type.
        return new IdeaUseCaseL((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null));
    }
}
