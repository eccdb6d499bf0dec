/*
 * Creation body that returns a PrimaryRepository built from the SchedulerProvider and the
 * PreferenceStore found in the calling scope.
 */
package app.di;

import checks.Intrinsics;
import functions.Callback2;
import home.PrimaryRepository;
import parameters.DefinitionParameters;
import app.data.api.PreferenceStore;
import runtime.Lambda;
import runtime.Reflection;
import app.util.mapping.SchedulerProvider;
import scopes.Scope;

public final class PrimaryRepositoryDefinition extends Lambda implements Callback2 {
    public static final PrimaryRepositoryDefinition INSTANCE = new PrimaryRepositoryDefinition();

    public PrimaryRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Each dependency is requested by class alone, with no qualifier and no parameters. The
        // scheduler is resolved first because Java evaluates arguments left to right.
        return new PrimaryRepository((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }
}
