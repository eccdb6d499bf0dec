/*
 * Supplies a Notifier when invoked and serves as the initializer behind SettingsFragment's lazy
 * notifier field. It keeps only the component and resolves through that component's Koin instance
 * with no qualifier and no parameters.
 */
package ai.treep.app.ui.fragment.settings;

import android.content.ComponentCallbacks;

import app.message.Notifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class BeanResolver extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    public BeanResolver(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.component).get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null);
    }
}
