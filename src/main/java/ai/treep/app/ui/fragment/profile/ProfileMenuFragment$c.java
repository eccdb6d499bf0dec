/*
 * Defers finding the BillingManager in the Koin container reached through the given component
 * callbacks. The lookup passes no qualifier and no parameters, ignoring the matching constructor
 * arguments.
 */
package ai.treep.app.ui.fragment.profile;

import android.content.ComponentCallbacks;

import billing.BillingManager;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileMenuFragment$c extends Lambda implements Function0 {

    public final ComponentCallbacks componentCallbacks;

    public ProfileMenuFragment$c(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        componentCallbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // The fragment's adsLazy calls this on first use in showDisableAds, then keeps the result.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
    }
}
