/*
 * Function0 that looks up an AuthUseCase in Koin each time it is invoked. AuthPresenter wraps it
 * in a SYNCHRONIZED Lazy, so the lookup runs only when the value is first read.
 */
package ai.treep.app.presentation.auth;

import usecase.AuthUseCase;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class AuthRepositoryProvider extends Lambda implements Function0 {
    public final KoinComponent koinHolder;

    /**
     * The qualifier and function arguments are accepted but not stored; only the Koin holder is
     * kept.
     */
    public AuthRepositoryProvider(final KoinComponent koinHolder, final Qualifier observer, final Function0 dialogListener) {
        super(0);
        this.koinHolder = koinHolder;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinHolder = this.koinHolder;

        // A holder that is a KoinScopeComponent resolves from its own scope; any other holder
        // resolves from the root scope. Both paths pass no qualifier and no parameters.
        return (koinHolder instanceof KoinScopeComponent ? ((KoinScopeComponent) koinHolder).getScope() : koinHolder.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AuthUseCase.class), null, null);
    }
}
