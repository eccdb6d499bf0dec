/*
 * Creates an IdeaUseCase from the SchedulerProvider and IdeaRepository in the scope each time the
 * container invokes the shared INSTANCE.
 */
package app.di;

import checks.Intrinsics;
import functions.Callback2;
import idea.IdeaUseCase;
import internal.Lambda;
import internal.Reflection;
import parameter.ParametersHolder;
import app.data.api.IdeaRepository;
import app.util.mapping.SchedulerProvider;
import scope.Scope;

public final class JoinedServiceDefinition extends Lambda implements Callback2 {
    public static final JoinedServiceDefinition INSTANCE = new JoinedServiceDefinition();

    public JoinedServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // IdeaRepository resolves to the singleton that DomainModuleDefinitions registers. Every
        // IdeaUseCase built here therefore works against the same repository, while each call
        // still yields a new use case object.
        return new IdeaUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null),
                (IdeaRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null));
    }
}
