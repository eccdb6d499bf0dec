/*
 * Creation body that returns an IdeaRepository built from three unqualified scope lookups: a
 * SchedulerProvider, a UserSessionRepository and an IdeaListRepository.
 */
package app.di;

import checks.Intrinsics;
import functions.Callback2;
import app.ideas.loader.IdeaRepository;
import parameters.DefinitionParameters;
import app.data.api.IdeaListRepository;
import app.data.api.UserSessionRepository;
import runtime.Lambda;
import runtime.Reflection;
import app.util.mapping.SchedulerProvider;
import scopes.Scope;

public final class SyncUseCaseDefinition extends Lambda implements Callback2 {
    public static final SyncUseCaseDefinition INSTANCE = new SyncUseCaseDefinition();

    public SyncUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Java evaluates the arguments left to right, so the lookups run in the order scheduler,
        // session repository, list repository. A lookup that throws stops the later ones, and no
        // IdeaRepository is created.
        return new IdeaRepository((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (UserSessionRepository) scope.get(Reflection.getOrCreateKotlinClass(UserSessionRepository.class), null, null), (IdeaListRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaListRepository.class), null, null));
    }
}
