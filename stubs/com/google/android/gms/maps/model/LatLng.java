package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' LatLng (a map service SDK): a point in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Both values are stored as given, whereas the Maps SDK's LatLng clamps latitude to -90..90
     * and wraps longitude into -180..180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
