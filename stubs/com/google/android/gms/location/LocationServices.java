package com.google.android.gms.location;

import android.content.Context;

/** Stand-in for fused location's LocationServices (a location service SDK). */
public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
