package ai.treep.app.presentation.comment;

import usecases.CommentsUseCase;

import koin.KoinHolder;
import koin.KoinScopeHolder;

import functions.DialogListener;

import internal.Lambda;
import internal.Reflection;

import observers.Observer;

public final class CommentsUseCaseProvider extends Lambda implements DialogListener {
    public final KoinHolder koinHolder;

    /**
     * Only koinHolder is stored; the observer and listener are ignored.
     */
    public CommentsUseCaseProvider(final KoinHolder koinHolder, final Observer observer, final DialogListener dialogListener) {
        super(0);
        this.koinHolder = koinHolder;
    }

    @Override
    public final Object invoke() {
        final KoinHolder koinHolder = this.koinHolder;

        // Uses the holder's scope if it is a KoinScopeHolder, otherwise the root scope.
        return (koinHolder instanceof KoinScopeHolder ? ((KoinScopeHolder) koinHolder).getScope() : koinHolder.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(CommentsUseCase.class), null, null);
    }
}
