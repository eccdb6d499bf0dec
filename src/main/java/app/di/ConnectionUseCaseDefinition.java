/*
 * Creation body for a ConnectionUseCase. After null checks on the scope and parameter holder, it
 * builds the use case from the SchedulerProvider and IdeaWidgetRepository found in the calling
 * scope.
 */
package app.di;

import checks.Intrinsics;
import functions.Callback2;
import parameters.DefinitionParameters;
import app.data.api.IdeaWidgetRepository;
import runtime.Lambda;
import runtime.Reflection;
import app.util.mapping.SchedulerProvider;
import scopes.Scope;
import widgets.ConnectionUseCase;

public final class ConnectionUseCaseDefinition extends Lambda implements Callback2 {
    public static final ConnectionUseCaseDefinition INSTANCE = new ConnectionUseCaseDefinition();

    public ConnectionUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Each type is requested with no qualifier and no parameters, so only plain bindings of
        // these classes are considered. The scheduler lookup runs before the repository lookup.
        return new ConnectionUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaWidgetRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaWidgetRepository.class), null, null));
    }
}
