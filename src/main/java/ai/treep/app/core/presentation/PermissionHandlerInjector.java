/*
 * Supplies the LocationPermissionHandler from Koin when invoked. LocationHandler wraps it in a
 * synchronized Lazy, so the lookup happens once, at the first permission check.
 */
package ai.treep.app.core.presentation;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import permissions.LocationPermissionHandler;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PermissionHandlerInjector extends Lambda implements Function0 {

    public final KoinComponent $this_inject;

    public final Qualifier $qualifier;

    public final Function0 $parameters;

    public PermissionHandlerInjector(KoinComponent $this_inject, Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.$this_inject = $this_inject;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent it = this.$this_inject;

        // Scope choice mirrors ContextInjector: the component's own scope if it is a
        // KoinScopeComponent, otherwise the Koin root scope. The stored qualifier and parameters
        // are passed to the lookup, and LocationHandler supplies null for both.
        return (it instanceof KoinScopeComponent ? ((KoinScopeComponent) it).getScope() : it.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(LocationPermissionHandler.class),
                this.$qualifier,
                this.$parameters);
    }
}
