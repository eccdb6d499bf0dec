package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.ZoneRepository;
import app.util.mapping.SchedulerProvider;
import org.koin.core.scope.Scope;
import zone.ZoneSyncService;

/**
 * Builds a ZoneSyncService from the scheduler and the ZoneRepository singleton.
 */
public final class AlternateServiceDefinition extends Lambda implements Function2 {
    public static final AlternateServiceDefinition INSTANCE = new AlternateServiceDefinition();

    public AlternateServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Both arguments must be non-null, or the check throws.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call creates a new service, but all calls share the one ZoneRepository instance.
        return new ZoneSyncService((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null),
                (ZoneRepository) scope.get(Reflection.getOrCreateKotlinClass(ZoneRepository.class), null, null));
    }
}
