/*
 * This callback runs when a camera animation ends and hands the target point to
 * AddGeoMapFragment.updateCoordinates. If the animation is cancelled, the fragment keeps its
 * previous coordinates and button state.
 */
package ai.treep.app.ui.fragment.newidea;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.GoogleMap;

public final class MapPinCallback implements GoogleMap.CancelableCallback {

    public final AddGeoMapFragment fragment;
    public final LatLng latLng;

    public MapPinCallback(AddGeoMapFragment fragment, LatLng latLng) {
        this.fragment = fragment;
        this.latLng = latLng;
    }

    @Override
    public void onFinish() {
        fragment.updateCoordinates(latLng.latitude, latLng.longitude);
    }

    @Override
    public void onCancel() {
    }

}
