/*
 * Resolves GetActivitySwipeHistoryUseCase from Koin when invoked, with no qualifier and no
 * parameters. HistoryPresenter's page-loading function reads its cardGateway and io scheduler on
 * every page request.
 */
package ai.treep.app.presentation.history;

import core.common.domain.usecase.card.GetActivitySwipeHistoryUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class HistorySwipeHistoryUseCaseProvider extends Lambda implements Function0 {
    public final KoinComponent scope;

    @Override
    public final Object invoke() {
        return this.scope.getKoin().get(Reflection.getOrCreateKotlinClass(GetActivitySwipeHistoryUseCase.class), null, null);
    }

    public HistorySwipeHistoryUseCaseProvider(KoinComponent scope, Qualifier params, Function0 function0) {
        // Arity zero matches Function0, whose invoke takes no arguments.
        super(0);
        this.scope = scope;
    }
}
