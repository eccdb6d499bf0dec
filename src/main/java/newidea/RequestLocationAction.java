/*
 * Starts a location lookup for the geo-map screen, ignoring its own argument, and passes a
 * LocationResultAction so that the found position moves the map camera.
 */
package newidea;

import ai.treep.app.core.presentation.LocationHandler;
import ai.treep.app.ui.fragment.newidea.AddGeoMapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequestLocationAction extends Lambda implements Function1 {

    public final AddGeoMapFragment fragment;

    @Override
    public Object invoke(Object value) {
        AddGeoMapFragment owner = this.fragment;
        LocationResultAction callback = new LocationResultAction(owner);
        // The handler is fetched from the owner at call time and is not held by this action.
        LocationHandler action = (LocationHandler) owner.locationHandlerLazy.getValue();
        action.getLocation(callback);
        return Unit.INSTANCE;
    }

    public RequestLocationAction(AddGeoMapFragment addGeoMapFragment) {
        super(1);
        this.fragment = addGeoMapFragment;
    }
}
