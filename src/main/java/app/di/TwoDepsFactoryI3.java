/*
 * Builds an AddCommentUseCase from a SchedulerProvider and a CommentRepository resolved from the
 * given scope. A new instance comes back from each call.
 */
package app.di;

import di.errors.Scope;
import app.util.mapping.SchedulerProvider;
import app.data.api.CommentRepository;
import d2.AddCommentUseCase;
import kotlin.jvm.functions.Function2;
import tl.Lambda;
import tl.Reflection;
import yp.ParametersHolder;
import z6.Intrinsics;

public final class TwoDepsFactoryI3 extends Lambda implements Function2 {
    /**
     * Has no fields, so one shared instance suffices.
     */
    public static final TwoDepsFactoryI3 INSTANCE = new TwoDepsFactoryI3();

    public TwoDepsFactoryI3() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked before any lookup, even though the holder is never read.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This takes the same dependency types as the comment-fetching definition, so both use
        // cases get the CommentRepository that the scope provides.
        return new AddCommentUseCase((SchedulerProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (CommentRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(CommentRepository.class), null, null));
    }
}
