package ai.treep.app.ui.fragment.newidea;

import android.content.ComponentCallbacks;

import location.LocationRequester;

import pl.c_2;

import sl.a_2;

import tl.a0_2;
import tl.m_2;

/**
 * Deferred lookup of LocationRequester through the owning component.
 */
public final class LocationServiceLazy extends m_2 implements a_2 {

    public final ComponentCallbacks owner;

    /**
     * qualifier and parameters are accepted but not stored; invoke always passes null for both.
     */
    public LocationServiceLazy(ComponentCallbacks callbacks, zp.a_2 qualifier, a_2 parameters) {
        super(0);
        this.owner = callbacks;
    }

    @Override
    public final Object invoke() {
        final ComponentCallbacks cs = owner;
        return c_2.d(cs).a(a0_2.a(LocationRequester.class), null, null);
    }

}
