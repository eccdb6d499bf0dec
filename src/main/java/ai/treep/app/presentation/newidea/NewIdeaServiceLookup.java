/*
 * Function0 that fetches an IdeaUseCase from Koin for the component passed first to its
 * constructor. NewIdeaPresenter wraps it in a synchronized lazy, so the lookup runs only on the
 * first getValue. The scope it searches is chosen on each invoke.
 */
package ai.treep.app.presentation.newidea;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.usecase.IdeaUseCase;

public final class NewIdeaServiceLookup extends Lambda implements Function0 {
    public final KoinComponent $this_service;

    public NewIdeaServiceLookup(KoinComponent koinHolder, Qualifier observer, Function0 dialogListener) {
        super(0);
        this.$this_service = koinHolder;
    }

    @Override
    public final Object invoke() {
        KoinComponent koin = this.$this_service;
        // resolve from the holder's own scope if it has one, else from the root scope
        return (koin instanceof KoinScopeComponent ? ((KoinScopeComponent) koin).getScope() : koin.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(IdeaUseCase.class), null, null);
    }
}
