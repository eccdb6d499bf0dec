package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.data.api.IdeaWidgetRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.util.mapping.SchedulerProvider;
import org.koin.core.scope.Scope;
import widgets.ConnectionUseCase;

/**
 * Factory body that builds ConnectionUseCase, as the "$this$factory" label marks. It takes two
 * dependencies from the resolving scope.
 */
public final class ConnectionUseCaseDefinition extends Lambda implements Function2 {
    public static final ConnectionUseCaseDefinition INSTANCE = new ConnectionUseCaseDefinition();

    public ConnectionUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Construction needs SchedulerProvider and IdeaWidgetRepository bindings. The parameters
        // argument is checked for null only.
        return new ConnectionUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaWidgetRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaWidgetRepository.class), null, null));
    }
}
