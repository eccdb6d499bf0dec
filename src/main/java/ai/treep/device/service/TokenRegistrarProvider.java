/*
 * Function0 used as a lazy initializer that fetches RegisterTokenUseCase from Koin through the
 * owner component, with no qualifier or parameters. Each invoke call performs a new lookup, and
 * the enclosing Lazy caches the result.
 */
package ai.treep.device.service;

import android.content.ComponentCallbacks;

import ai.treep.domain.usecase.notification.RegisterTokenUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class TokenRegistrarProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(RegisterTokenUseCase.class), null, null);
    }

    /**
     * Only the owner is kept; the qualifier and parameters arguments are discarded.
     */
    public TokenRegistrarProvider(ComponentCallbacks owner, Qualifier qualifier, Function0<?> parameters) {
        super(0);
        this.owner = owner;
    }
}
