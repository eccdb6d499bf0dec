/*
 * Koin lookup function returning the Application, the lazy initializer behind
 * YandexTracker.getApplication.
 */
package app.metrics;

import android.app.Application;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class YandexApplicationResolver extends Lambda implements Function0 {
    public YandexApplicationResolver(KoinComponent source, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final KoinComponent holder = source;
        // Uses the component's own scope when it is a KoinScopeComponent, else the Koin root
        // scope, with no qualifier or parameters; Koin throws if no Application is registered.
        return (holder instanceof KoinScopeComponent ? ((KoinScopeComponent) holder).getScope() : holder.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    }

    public final KoinComponent source;
}
