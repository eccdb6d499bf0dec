/*
 * Definition lambda that returns a new ComplaintUseCase built from the SchedulerProvider and
 * IdeaRepository resolved in the scope it receives. The parameters argument is checked for null
 * but not otherwise read.
 */
package app.di;

import app.data.api.IdeaRepository;
import app.usecase.ComplaintUseCase;
import app.util.mapping.SchedulerProvider;
import callbacks.Callback2;
import checks.Intrinsics;
import parameters.DefinitionParameters;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

public final class WishlistViewModelDefinition extends Lambda implements Callback2 {
    public static final WishlistViewModelDefinition INSTANCE = new WishlistViewModelDefinition();

    public WishlistViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ComplaintUseCase((SchedulerProvider) $this$factory.get(Reflection.kotlinClass(SchedulerProvider.class), null, null),
                (IdeaRepository) $this$factory.get(Reflection.kotlinClass(IdeaRepository.class), null, null));
    }
}
