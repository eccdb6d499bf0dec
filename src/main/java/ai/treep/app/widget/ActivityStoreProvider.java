/*
 * Resolves the WidgetData from Koin for the held component, doing the lookup only when invoked.
 */
package ai.treep.app.widget;

import data.WidgetData;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final KoinComponent koinHolder;

    public ActivityStoreProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinHolder = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinHolder;
        // A KoinScopeComponent resolves from its own scope, and any other component uses the root
        // scope of its Koin instance, with no qualifier or parameters.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(Reflection.getOrCreateKotlinClass(WidgetData.class), null, null);
    }
}
