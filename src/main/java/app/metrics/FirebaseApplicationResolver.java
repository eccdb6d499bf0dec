/*
 * Koin lookup function returning the Application, used as the lazy initializer of
 * FirebaseTracker.application.
 */
package app.metrics;

import android.app.Application;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class FirebaseApplicationResolver extends Lambda implements Function0 {

    public final KoinComponent source;

    public FirebaseApplicationResolver(KoinComponent source, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        KoinComponent holder = this.source;
        // Resolves from the component's own scope when it is a KoinScopeComponent and from the
        // Koin root scope otherwise, with no qualifier and no parameters; Koin throws if no
        // Application is registered.
        return (holder instanceof KoinScopeComponent ? ((KoinScopeComponent) holder).getScope() : holder.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    }
}
