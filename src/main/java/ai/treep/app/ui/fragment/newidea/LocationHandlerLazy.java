/*
 * This class is a Koin lookup for LocationHandler and serves as the lazy initializer in
 * AddGeoMapFragment. Only the owner is kept; the qualifier and parameters arguments are not
 * stored. Each invoke asks the Koin instance reached through the owner, with no qualifier or
 * parameters; the Lazy wrapper provides the caching.
 */
package ai.treep.app.ui.fragment.newidea;

import ai.treep.app.core.presentation.LocationHandler;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class LocationHandlerLazy extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    public LocationHandlerLazy(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = callbacks;
    }

    @Override
    public final Object invoke() {
        final ComponentCallbacks cs = owner;
        return ComponentCallbackExtKt.getKoin(cs).get(Reflection.getOrCreateKotlinClass(LocationHandler.class), null, null);
    }

}
