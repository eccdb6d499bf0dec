/*
 * Builds the object behind NotificationEventsFragment's lazy service field. The lazy wrapper calls
 * invoke on first access, and invoke looks up InjectedService in the Koin container reached
 * through the stored component callbacks.
 */
package ai.treep.app.ui.fragment.notification;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import shared.core.app.support.di.InjectedService;

public final class ServiceLazy extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // The lookup passes no qualifier and no parameters, so it returns the container's default
        // InjectedService definition.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(InjectedService.class), null, null);
    }

    /**
     * Only callbacks is kept; the qualifier and parameters arguments are not stored and play no
     * part in the lookup.
     */
    public ServiceLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
