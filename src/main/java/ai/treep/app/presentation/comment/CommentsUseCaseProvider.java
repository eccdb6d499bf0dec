package ai.treep.app.presentation.comment;

import usecases.CommentsUseCase;

import koin.KoinHolder;
import koin.KoinScopeHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class CommentsUseCaseProvider extends Lambda implements Function0 {
    public final KoinHolder koinHolder;

    /**
     * Only koinHolder is stored; the observer and listener are ignored.
     */
    public CommentsUseCaseProvider(final KoinHolder koinHolder, final Qualifier observer, final Function0 dialogListener) {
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
