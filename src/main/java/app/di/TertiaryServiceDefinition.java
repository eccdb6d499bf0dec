/*
 * Creates a ZoneCacheService from the SchedulerProvider and ZoneRepository resolved from the scope
 * on each invocation of the shared INSTANCE.
 */
package app.di;

import checks.Intrinsics;
import functions.Callback2;
import internal.Lambda;
import internal.Reflection;
import parameter.ParametersHolder;
import repository.ZoneRepository;
import app.util.mapping.SchedulerProvider;
import scope.Scope;
import zone.ZoneCacheService;

public final class TertiaryServiceDefinition extends Lambda implements Callback2 {
    public static final TertiaryServiceDefinition INSTANCE = new TertiaryServiceDefinition();

    public TertiaryServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // It takes the same two dependencies as the ZoneService and ZoneSyncService definitions,
        // so whichever unnamed ZoneRepository binding the scope holds backs all three services.
        return new ZoneCacheService((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null),
                (ZoneRepository) scope.get(Reflection.getOrCreateKotlinClass(ZoneRepository.class), null, null));
    }
}
