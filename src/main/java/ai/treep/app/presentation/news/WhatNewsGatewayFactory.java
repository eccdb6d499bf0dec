package ai.treep.app.presentation.news;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lib.core.domain.usecase.news.WhatNewsGateway;

/**
 * Supplies the WhatNewsGateway for a Lazy in WhatNewsPresenter.
 */
public final class WhatNewsGatewayFactory extends Lambda implements Function0 {
    public final x.a.b.d.a scope;

    @Override
    public final Object invoke() {
        // Looks up by Kotlin class, with no qualifier and no parameters.
        return scope.g().a.a().a(Reflection.getOrCreateKotlinClass(WhatNewsGateway.class), null, null);
    }

    /**
     * The arity passed to super is 0, matching Function0. Qualifier and parameters are ignored.
     */
    public WhatNewsGatewayFactory(x.a.b.d.a scope, x.a.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}
