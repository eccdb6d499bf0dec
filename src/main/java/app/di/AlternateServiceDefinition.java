/*
 * Constructs a ZoneSyncService whenever the dependency container invokes the shared INSTANCE with
 * a scope and its parameters. The parameters holder is only passed to a check and is not otherwise
 * used.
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
import zone.ZoneSyncService;

public final class AlternateServiceDefinition extends Lambda implements Callback2 {
    public static final AlternateServiceDefinition INSTANCE = new AlternateServiceDefinition();

    public AlternateServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both dependencies are resolved by type alone, so each needs a binding registered with no
        // qualifier in a module this scope can see.
        return new ZoneSyncService((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null),
                (ZoneRepository) scope.get(Reflection.getOrCreateKotlinClass(ZoneRepository.class), null, null));
    }
}
