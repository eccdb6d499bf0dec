/*
 * Definition lambda that returns a new ActivityUseCase built from the SchedulerProvider and
 * ActivityRepository resolved in the scope it receives. The parameters argument is checked for
 * null but not otherwise read.
 */
package app.di;

import app.activity.ActivityUseCase;
import app.data.api.ActivityRepository;
import app.util.mapping.SchedulerProvider;
import callbacks.Callback2;
import checks.Intrinsics;
import parameters.DefinitionParameters;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

public final class SearchViewModelDefinition extends Lambda implements Callback2 {
    public static final SearchViewModelDefinition INSTANCE = new SearchViewModelDefinition();

    public SearchViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ActivityUseCase((SchedulerProvider) $this$factory.get(Reflection.kotlinClass(SchedulerProvider.class), null, null),
                (ActivityRepository) $this$factory.get(Reflection.kotlinClass(ActivityRepository.class), null, null));
    }
}
