/*
 * Function0 that looks up a CommentsLoader in Koin when invoked, using the holder's own scope or
 * the root scope. IdeaCommentsPresenter wraps it in a SYNCHRONIZED Lazy, so the lookup happens
 * only when getCommentsLoader first reads it.
 */
package ai.treep.app.presentation.comment;

import usecases.CommentsLoader;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class CommentsLoaderProvider extends Lambda implements Function0 {
    public final KoinComponent koinHolder;

    /**
     * The qualifier and function arguments are ignored; only the Koin holder is kept.
     */
    public CommentsLoaderProvider(final KoinComponent koinHolder, final Qualifier observer, final Function0 dialogListener) {
        super(0);
        this.koinHolder = koinHolder;
    }

    @Override
    public final Object invoke() {
        final KoinComponent koinHolder = this.koinHolder;

        return (koinHolder instanceof KoinScopeComponent ? ((KoinScopeComponent) koinHolder).getScope() : koinHolder.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CommentsLoader.class), null, null);
    }
}
