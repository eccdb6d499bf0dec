package ai.treep.app.presentation.comment;

import usecases.CommentsLoader;

import koin.KoinHolder;
import koin.KoinScopeHolder;

import functions.DialogListener;

import internal.Lambda;
import internal.Reflection;

import observers.Observer;

public final class CommentsLoaderProvider extends Lambda implements DialogListener {
    public final KoinHolder koinHolder;

    /**
     * Only koinHolder is used; the other two arguments are discarded.
     */
    public CommentsLoaderProvider(final KoinHolder koinHolder, final Observer observer, final DialogListener dialogListener) {
        super(0);
        this.koinHolder = koinHolder;
    }

    @Override
    public final Object invoke() {
        final KoinHolder koinHolder = this.koinHolder;

        // Looks up CommentsLoader in the holder's own scope when it has one, else in the root
        // scope.
        return (koinHolder instanceof KoinScopeHolder ? ((KoinScopeHolder) koinHolder).getScope() : koinHolder.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(CommentsLoader.class), null, null);
    }
}
