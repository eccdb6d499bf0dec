package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.data.api.IdeaWidgetRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.util.mapping.SchedulerProvider;
import org.koin.core.scope.Scope;
import widgets.ConnectionRepository;

/**
 * Factory body for ConnectionRepository. It takes the same two dependencies as
 * ConnectionUseCaseDefinition.
 */
public final class ConnectionRepositoryDefinition extends Lambda implements Function2 {
    public static final ConnectionRepositoryDefinition INSTANCE = new ConnectionRepositoryDefinition();

    public ConnectionRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // SchedulerProvider and IdeaWidgetRepository must both resolve. The definition parameters
        // are ignored.
        return new ConnectionRepository((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaWidgetRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaWidgetRepository.class), null, null));
    }
}
