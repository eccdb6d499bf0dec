package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' CameraPosition (a map service SDK): the point the map is centred on. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    /**
     * A null target is kept here, whereas the Maps SDK's CameraPosition rejects it.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
