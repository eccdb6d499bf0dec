package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for fused location's FusedLocationProviderClient (a location service SDK): an update is
 * the device's last known gps or network location, delivered once on the caller's looper; with no
 * known location no update comes.
 */
public class FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, Runnable> pending = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        if (manager != null) {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        // Only numUpdates is read from the request, and interval, priority and expiration are
        // ignored, so at most one update comes; fused location instead keeps sending updates at
        // the interval until numUpdates is reached or the callback is removed.
        if (location != null && request.numUpdates > 0) {
            Location found = location;
            Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
            // A callback removed before the update is posted gets nothing.
            Runnable delivery = () -> {
                if (pending.remove(callback) != null) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(found)));
                }
            };
            pending.put(callback, delivery);
            handler.post(delivery);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        pending.remove(callback);
        return Tasks.forResult(null);
    }
}
