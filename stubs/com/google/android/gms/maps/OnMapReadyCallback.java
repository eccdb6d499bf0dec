package com.google.android.gms.maps;

/** Stand-in for Google Maps' OnMapReadyCallback (a map service SDK). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
