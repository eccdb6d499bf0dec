/*
 * Supplies a WhatNewsGateway from the Koin container of the given component when invoked, and
 * serves as the initializer of a lazy presenter field. The constructor drops its qualifier and
 * parameters arguments, so the lookup has no qualifier and no parameters.
 */
package ai.treep.app.presentation.news;

import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lib.core.domain.usecase.news.WhatNewsGateway;

public final class WhatNewsGatewayFactory extends Lambda implements Function0 {
    public final KoinComponent scope;

    @Override
    public final Object invoke() {
        return scope.getKoin().get(Reflection.getOrCreateKotlinClass(WhatNewsGateway.class), null, null);
    }

    public WhatNewsGatewayFactory(KoinComponent scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}
