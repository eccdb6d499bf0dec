package ai.treep.app.ui.fragment.newidea;

import ai.treep.app.core.presentation.LocationHandler;

import android.content.ComponentCallbacks;

import pl.c_2;

import sl.a_2;

import tl.a0_2;
import tl.m_2;

/**
 * Deferred lookup of LocationHandler through the owning component; the fragment pairs it with
 * SYNCHRONIZED mode.
 */
public final class LocationHandlerLazy extends m_2 implements a_2 {

    public final ComponentCallbacks owner;

    /**
     * qualifier and parameters are ignored; only the owner is kept for the lookup in invoke.
     */
    public LocationHandlerLazy(ComponentCallbacks callbacks, zp.a_2 qualifier, a_2 parameters) {
        super(0);
        this.owner = callbacks;
    }

    @Override
    public final Object invoke() {
        final ComponentCallbacks cs = owner;
        return c_2.d(cs).a(a0_2.a(LocationHandler.class), null, null);
    }

}
