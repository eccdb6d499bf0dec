/*
 * Receives a latitude and longitude from a location lookup and moves the map fragment's camera
 * there.
 */
package newidea;

import ai.treep.app.ui.fragment.newidea.AddGeoMapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocationResultAction extends Lambda implements Function2 {

    public final AddGeoMapFragment fragment;

    @Override
    public Object invoke(Object latitudeValue, Object longitudeValue) {
        Double latitude = (Double) latitudeValue;
        Double longitude = (Double) longitudeValue;
        // This is stricter than the camera's own check: a null or a zero in either coordinate,
        // such as (0.0, 12.5), drops the result.
        if (latitude != null && longitude != null && latitude.doubleValue() != 0.0 && longitude.doubleValue() != 0.0) {
            this.fragment.moveCameraPosition(latitude, longitude);
        }
        return Unit.INSTANCE;
    }

    public LocationResultAction(AddGeoMapFragment addGeoMapFragment) {
        super(2);
        this.fragment = addGeoMapFragment;
    }
}
