package app.di;

import app.data.api.IdeaRepository;
import app.usecase.IdeaUseCaseG;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds IdeaUseCaseG from the unqualified SchedulerProvider and IdeaRepository, the same pair the
 * other idea use-case factories take.
 */
public final class AuthRepositoryFactory extends Lambda implements Function2 {
    public static final AuthRepositoryFactory INSTANCE = new AuthRepositoryFactory();

    public AuthRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // SchedulerProvider is looked up first, and IdeaRepository only after it succeeds.
        return new IdeaUseCaseG((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null));
    }
}
