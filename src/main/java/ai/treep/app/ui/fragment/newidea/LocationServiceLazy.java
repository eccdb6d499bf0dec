/*
 * This class is a Koin lookup for LocationRequester and serves as a lazy initializer in
 * AddGeoMapFragment. Only the owner is stored; the qualifier and parameters arguments are not.
 * Each invoke performs a fresh lookup through the owner's Koin instance, and the surrounding Lazy
 * caches the result.
 */
package ai.treep.app.ui.fragment.newidea;

import android.content.ComponentCallbacks;

import location.LocationRequester;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class LocationServiceLazy extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    public LocationServiceLazy(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = callbacks;
    }

    @Override
    public final Object invoke() {
        final ComponentCallbacks cs = owner;
        return ComponentCallbackExtKt.getKoin(cs).get(Reflection.getOrCreateKotlinClass(LocationRequester.class), null, null);
    }

}
