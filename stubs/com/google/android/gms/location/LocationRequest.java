package com.google.android.gms.location;

/** Stand-in for fused location's LocationRequest (a location service SDK): how updates are asked for. */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public int numUpdates = Integer.MAX_VALUE;
    public long expirationDuration = Long.MAX_VALUE;
    public long interval = 3_600_000L;
    public long fastestInterval = 600_000L;
    public int priority = 102;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * These setters check nothing, unlike the SDK's, which throw IllegalArgumentException on a
     * non-positive count or negative interval.
     */
    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public LocationRequest setExpirationDuration(long millis) {
        this.expirationDuration = millis;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
