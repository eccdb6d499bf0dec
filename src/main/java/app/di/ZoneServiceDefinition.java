package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.ZoneRepository;
import app.util.mapping.SchedulerProvider;
import org.koin.core.scope.Scope;
import zone.ZoneService;

/**
 * Builds a ZoneService from the unqualified SchedulerProvider and ZoneRepository bindings. Both
 * must already be registered.
 */
public final class ZoneServiceDefinition extends Lambda implements Function2 {
    public static final ZoneServiceDefinition INSTANCE = new ZoneServiceDefinition();

    public ZoneServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call returns a new ZoneService. The repository it receives is the shared
        // ZoneRepository singleton.
        return new ZoneService((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null),
                (ZoneRepository) scope.get(Reflection.getOrCreateKotlinClass(ZoneRepository.class), null, null));
    }
}
