/*
 * Creates a ZoneService from the SchedulerProvider and ZoneRepository found in the scope each time
 * the shared INSTANCE is invoked.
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
import zone.ZoneService;

public final class ZoneServiceDefinition extends Lambda implements Callback2 {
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
        // Both lookups are by type with no qualifier or parameters, so only the unnamed
        // ZoneRepository binding is used here; a named one would not be picked up.
        return new ZoneService((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null),
                (ZoneRepository) scope.get(Reflection.getOrCreateKotlinClass(ZoneRepository.class), null, null));
    }
}
