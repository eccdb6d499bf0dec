/*
 * Creates a new GetCommentsUseCase on each call, wiring in a SchedulerProvider and a
 * CommentRepository taken from the supplied scope. The holder's contents are never read.
 */
package app.di;

import di.errors.Scope;
import app.util.mapping.SchedulerProvider;
import app.data.api.CommentRepository;
import d2.GetCommentsUseCase;
import kotlin.jvm.functions.Function2;
import tl.Lambda;
import tl.Reflection;
import yp.ParametersHolder;
import z6.Intrinsics;

public final class CoreFeatureOneFactory extends Lambda implements Function2 {
    /**
     * Stateless, so one instance is shared by all callers.
     */
    public static final CoreFeatureOneFactory INSTANCE = new CoreFeatureOneFactory();

    public CoreFeatureOneFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked before the scope is touched, so a null argument fails here
        // rather than inside a lookup.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is resolved by its class alone, with both remaining get arguments null,
        // so each type needs a single unqualified definition.
        return new GetCommentsUseCase((SchedulerProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (CommentRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(CommentRepository.class), null, null));
    }
}
