/*
 * Function0 that looks up a CommentsUseCase in Koin when invoked, using the holder's own scope or
 * the root scope. IdeaCommentsPresenter wraps it in a SYNCHRONIZED Lazy, and LoadNextFunction
 * reads that Lazy directly to fetch pages.
 */
package ai.treep.app.presentation.comment;

import usecases.CommentsUseCase;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class CommentsUseCaseProvider extends Lambda implements Function0 {
    public final KoinComponent koinHolder;

    /**
     * The qualifier and function arguments are ignored; only the Koin holder is kept.
     */
    public CommentsUseCaseProvider(final KoinComponent koinHolder, final Qualifier observer, final Function0 dialogListener) {
        super(0);
        this.koinHolder = koinHolder;
    }

    @Override
    public final Object invoke() {
        final KoinComponent koinHolder = this.koinHolder;

        // A KoinScopeComponent holder resolves from its own scope; any other holder resolves from
        // the root scope, with no qualifier or parameters.
        return (koinHolder instanceof KoinScopeComponent ? ((KoinScopeComponent) koinHolder).getScope() : koinHolder.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CommentsUseCase.class), null, null);
    }
}
