package com.google.android.gms.location;

/** Stand-in for fused location's LocationCallback (a location service SDK). */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
