package ai.treep.app.ui.fragment.newidea;

import com.google.android.gms.maps.model.LatLng;

import ld.a_2;

/**
 * Carries a fixed point to the fragment; f() does nothing.
 */
public final class MapPinCallback implements a_2.a_3 {

    public final AddGeoMapFragment fragment;
    public final LatLng latLng;

    public MapPinCallback(AddGeoMapFragment fragment, LatLng latLng) {
        this.fragment = fragment;
        this.latLng = latLng;
    }

    @Override
    public void a() {
        // Always passes the point captured at construction, not a value read at call time.
        fragment.updateCoordinates(latLng.latitude, latLng.longitude);
    }

    @Override
    public void f() {
    }

}
