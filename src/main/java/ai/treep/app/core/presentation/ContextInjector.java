package ai.treep.app.core.presentation;

import android.content.Context;

import functions.DialogListener;

import koin.KoinHolder;
import koin.KoinScopeHolder;

import qualifiers.Observer;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Lazy initializer resolving Context from Koin, using the holder's own scope when it has one and
 * the root scope otherwise.
 */
public final class ContextInjector extends Lambda implements DialogListener {

    public final KoinHolder $this_inject;

    public final Observer $qualifier;

    public final DialogListener $parameters;

    public ContextInjector(KoinHolder $this_inject, Observer $qualifier, DialogListener $parameters) {
        super(0);
        this.$this_inject = $this_inject;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        KoinHolder it = this.$this_inject;

        // LocationHandler passes null for both qualifier and parameters.
        return (it instanceof KoinScopeHolder ? ((KoinScopeHolder) it).getScope() : it.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(Context.class),
                this.$qualifier,
                this.$parameters);
    }
}
