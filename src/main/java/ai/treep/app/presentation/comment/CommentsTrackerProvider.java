/*
 * Function0 that looks up a CommentsTracker in Koin when invoked, using the holder's own scope or
 * the root scope. IdeaCommentsPresenter wraps it in a SYNCHRONIZED Lazy, which is read through
 * getAddCommentUseCase.
 */
package ai.treep.app.presentation.comment;

import kotlin.jvm.functions.Function0;

import usecases.CommentsTracker;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class CommentsTrackerProvider extends Lambda implements Function0 {
    public final KoinComponent koinHolder;

    /**
     * The qualifier and function arguments are ignored; only the Koin holder is kept.
     */
    public CommentsTrackerProvider(final KoinComponent koinHolder, final Qualifier observer, final Function0 dialogListener) {
        super(0);
        this.koinHolder = koinHolder;
    }

    @Override
    public final Object invoke() {
        final KoinComponent koinHolder = this.koinHolder;

        // A KoinScopeComponent holder resolves from its own scope; any other holder resolves from
        // the root scope, with no qualifier or parameters.
        return (koinHolder instanceof KoinScopeComponent ? ((KoinScopeComponent) koinHolder).getScope() : koinHolder.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CommentsTracker.class), null, null);
    }
}
