package app.di;

import checks.Intrinsics;
import functions.Callback2;
import parameters.DefinitionParameters;
import app.data.api.IdeaWidgetRepository;
import runtime.Lambda;
import runtime.Reflection;
import app.util.mapping.SchedulerProvider;
import scopes.Scope;
import widgets.ReminderUseCase;

/**
 * Factory body for ReminderUseCase. It takes the same dependencies as ConnectionUseCase.
 */
public final class ReminderUseCaseDefinition extends Lambda implements Callback2 {
    public static final ReminderUseCaseDefinition INSTANCE = new ReminderUseCaseDefinition();

    public ReminderUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // SchedulerProvider and IdeaWidgetRepository must be bound. The definition parameters are
        // never read.
        return new ReminderUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaWidgetRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaWidgetRepository.class), null, null));
    }
}
