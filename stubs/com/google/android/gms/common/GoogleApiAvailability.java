package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Google Play services' availability check (play-services-base): this build's
 * sign-in runs on the stand-ins in stubs/, which need no Play services, so the check always
 * reports success (0, ConnectionResult.SUCCESS).
 */
public class GoogleApiAvailability {
    public static final int SUCCESS = 0;

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return SUCCESS;
    }
}
