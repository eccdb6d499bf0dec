/*
 * Serves as the Function0 behind a Kotlin lazy: invoke fetches UpdateEventCountUpdaterUseCase from
 * the Koin container reached through the owner, with no qualifier and no parameters. Every call to
 * invoke does a fresh lookup, so caching depends on the wrapping Lazy.
 */
package ai.treep.device.service;

import android.content.ComponentCallbacks;

import ai.treep.domain.usecase.notification.UpdateEventCountUpdaterUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class EventCountUpdaterProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(UpdateEventCountUpdaterUseCase.class), null, null);
    }

    /**
     * The qualifier and parameters arguments are dropped, and super(0) declares a zero-argument
     * lambda.
     */
    public EventCountUpdaterProvider(ComponentCallbacks owner, Qualifier qualifier, Function0<?> parameters) {
        super(0);
        this.owner = owner;
    }
}
