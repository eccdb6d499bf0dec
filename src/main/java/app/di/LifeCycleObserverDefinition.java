/*
 * Creation body that builds an AppLifeCycleObserver from five unqualified scope lookups: an
 * ErrorHandler, the connect and disconnect socket use cases, an EventBus and a SchedulerProvider.
 */
package app.di;

import ai.treep.app.AppLifeCycleObserver;
import ai.treep.app.core.presentation.ErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import app.events.EventBus;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.util.mapping.SchedulerProvider;
import org.koin.core.scope.Scope;
import usecase.ConnectSocketUseCase;
import usecase.DisconnectSocketUseCase;

public final class LifeCycleObserverDefinition extends Lambda implements Function2 {
    public static final LifeCycleObserverDefinition INSTANCE = new LifeCycleObserverDefinition();

    public LifeCycleObserverDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Java evaluates these arguments left to right, so the lookups happen in the order
        // ErrorHandler, ConnectSocketUseCase, DisconnectSocketUseCase, EventBus,
        // SchedulerProvider. The first lookup that throws stops the rest, and no observer is
        // created. Reordering the constructor arguments would change that order.
        return new AppLifeCycleObserver((ErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null), (ConnectSocketUseCase) scope.get(Reflection.getOrCreateKotlinClass(ConnectSocketUseCase.class), null, null), (DisconnectSocketUseCase) scope.get(Reflection.getOrCreateKotlinClass(DisconnectSocketUseCase.class), null, null), (EventBus) scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null));
    }
}
