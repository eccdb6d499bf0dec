package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.data.api.IdeaWidgetRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.util.mapping.SchedulerProvider;
import org.koin.core.scope.Scope;
import widgets.ReminderUseCase;

/**
 * Factory body for ReminderUseCase. It takes the same dependencies as ConnectionUseCase.
 */
public final class ReminderUseCaseDefinition extends Lambda implements Function2 {
    public static final ReminderUseCaseDefinition INSTANCE = new ReminderUseCaseDefinition();

    public ReminderUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // SchedulerProvider and IdeaWidgetRepository must be bound. The definition parameters are
        // never read.
        return new ReminderUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaWidgetRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaWidgetRepository.class), null, null));
    }
}
