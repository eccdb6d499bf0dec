package ai.treep.app.presentation.comment;

import functions.DialogListener;

import usecases.CommentsTracker;

import koin.KoinHolder;
import koin.KoinScopeHolder;

import internal.Lambda;
import internal.Reflection;

import observers.Observer;

public final class CommentsTrackerProvider extends Lambda implements DialogListener {
    public final KoinHolder koinHolder;

    /**
     * Keeps only koinHolder; the remaining arguments have no effect.
     */
    public CommentsTrackerProvider(final KoinHolder koinHolder, final Observer observer, final DialogListener dialogListener) {
        super(0);
        this.koinHolder = koinHolder;
    }

    @Override
    public final Object invoke() {
        final KoinHolder koinHolder = this.koinHolder;

        // Falls back to the root scope unless the holder provides its own scope.
        return (koinHolder instanceof KoinScopeHolder ? ((KoinScopeHolder) koinHolder).getScope() : koinHolder.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(CommentsTracker.class), null, null);
    }
}
