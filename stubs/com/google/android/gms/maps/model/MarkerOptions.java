package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' MarkerOptions (a map service SDK): where a marker goes and how it looks. */
public final class MarkerOptions {
    public LatLng position;
    public BitmapDescriptor icon;

    /**
     * A null position is accepted here, whereas the Maps SDK's MarkerOptions.position throws
     * IllegalArgumentException for it.
     */
    public MarkerOptions position(LatLng latLng) {
        this.position = latLng;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor descriptor) {
        this.icon = descriptor;
        return this;
    }
}
