package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.ideas.loader.IdeaRepository;
import org.koin.core.parameter.ParametersHolder;
import app.data.api.IdeaListRepository;
import app.data.api.UserSessionRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.util.mapping.SchedulerProvider;
import org.koin.core.scope.Scope;

/**
 * Factory body for IdeaRepository. It combines a scheduler, the user session repository and the
 * idea list repository.
 */
public final class SyncUseCaseDefinition extends Lambda implements Function2 {
    public static final SyncUseCaseDefinition INSTANCE = new SyncUseCaseDefinition();

    public SyncUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The three lookups run left to right. A failure in any of them stops IdeaRepository from
        // being constructed.
        return new IdeaRepository((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (UserSessionRepository) scope.get(Reflection.getOrCreateKotlinClass(UserSessionRepository.class), null, null), (IdeaListRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaListRepository.class), null, null));
    }
}
