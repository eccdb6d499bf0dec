/*
 * An OnCameraIdleListener that reads the map through AddGeoMapFragment's locationProvider field at
 * each callback and passes the camera target's latitude and longitude to updateCoordinates.
 */
package listeners;

import ai.treep.app.ui.fragment.newidea.AddGeoMapFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Follows the map under AddGeoMapFragment's fixed pin: when the camera stops, its target becomes
 * the picked point.
 */
public final class GeoMapListener implements GoogleMap.OnCameraIdleListener {
    public final AddGeoMapFragment fragment;

    public GeoMapListener(AddGeoMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraIdle() {
        GoogleMap map = fragment.locationProvider;
        // Until the fragment has its map, idle events are ignored.
        if (map != null) {
            LatLng target = map.getCameraPosition().target;
            fragment.updateCoordinates(target.latitude, target.longitude);
        }
    }
}
