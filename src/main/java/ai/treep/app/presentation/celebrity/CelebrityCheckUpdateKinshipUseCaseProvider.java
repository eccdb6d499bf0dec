/*
 * Resolves the CheckUpdateKinshipUseCase from Koin when invoked, with no qualifier and no
 * parameters. CelebrityPresenter holds it in a synchronized Lazy and reads it once in its
 * constructor to start the kinship update check.
 */
package ai.treep.app.presentation.celebrity;

import core.common.domain.usecase.kinship.CheckUpdateKinshipUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class CelebrityCheckUpdateKinshipUseCaseProvider extends Lambda implements Function0 {
    public final KoinComponent scope;

    @Override
    public final Object invoke() {
        return this.scope.getKoin().get(Reflection.getOrCreateKotlinClass(CheckUpdateKinshipUseCase.class), null, null);
    }

    public CelebrityCheckUpdateKinshipUseCaseProvider(KoinComponent scope, Qualifier params, Function0 function0) {
        // Arity zero matches Function0, whose invoke takes no arguments.
        super(0);
        this.scope = scope;
    }
}
