/*
 * Creation body for a ConnectionRepository. It rejects a null scope or parameter holder, then
 * resolves a SchedulerProvider and an IdeaWidgetRepository from the scope without qualifiers and
 * passes them to the constructor.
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
import widgets.ConnectionRepository;

public final class ConnectionRepositoryDefinition extends Lambda implements Callback2 {
    public static final ConnectionRepositoryDefinition INSTANCE = new ConnectionRepositoryDefinition();

    public ConnectionRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Java evaluates the arguments left to right, so the SchedulerProvider is looked up first.
        // If that lookup throws, the IdeaWidgetRepository is never requested.
        return new ConnectionRepository((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaWidgetRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaWidgetRepository.class), null, null));
    }
}
