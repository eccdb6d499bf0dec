/*
 * Answers one-shot location requests with a latitude/longitude pair, or with null/null when no fix
 * is available. Callers queue callbacks through getLocation(callback); the first call starts fused
 * location updates on the main looper and arms a timeout, while later calls made during an active
 * request only join the queue. Whichever comes first, a location result or the timeout, answers
 * every queued callback, clears the queue and tears the request down through dismissLocation, so
 * the next call starts afresh.
 */
package ai.treep.app.core.presentation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import org.koin.core.Koin;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.component.KoinComponent;

import kotlin.LazyThreadSafetyMode;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

import permissions.LocationPermissionHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.google.android.gms.common.internal.Preconditions;

public final class LocationHandler implements KoinComponent {

    public static final Companion Companion = new Companion(null);

    /**
     * Used both as the request's expiration and as the delay before queued callbacks are answered
     * with null/null.
     */
    private static final long EXPIRATION_DURATION = 10_000L;

    private static final int NUM_UPDATES = 10;

    private static final long INTERVAL = 2_500L;

    private static final long FASTEST_INTERVAL = 1_000L;

    /**
     * The permission handler is resolved from Koin on its first getValue, while the Context is
     * resolved during construction by the initializer block below.
     */
    private final Lazy permissionHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PermissionHandlerInjector(this, null, null));

    private final Lazy contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ContextInjector(this, null, null));

    private final Handler expiredHandler = new Handler();

    private final LocationCallback innerCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult result) {
            // Each queued callback receives the same last location; lat and lon stay null if the
            // result carries no last location.
            for (Function2 it : locationCallbacks) {
                Location location = result.getLastLocation();
                Double lat = null;
                Double lon = null;

                if (location != null) {
                    lat = location.getLatitude();
                }

                location = result.getLastLocation();

                if (location != null) {
                    lon = location.getLongitude();
                }

                it.invoke(lat, lon);
            }

            // Only the first result is used: the callbacks are answered once, then dismissLocation
            // removes the updates and the timeout.
            locationCallbacks.clear();
            dismissLocation();
        }
    };

    /**
     * Callbacks waiting for the current request; getLocation(callback) adds to it, and it is
     * emptied whenever an answer is sent or onDestroy runs.
     */
    private List<Function2<Double, Double, Unit>> locationCallbacks = new ArrayList<>();

    private FusedLocationProviderClient locationProvider;

    /**
     * True while an update request or its timeout is pending, which keeps a second request from
     * being started.
     */
    private boolean isConnected;

    {
        // Runs after the field initializers above, so contextLazy already exists; moving this
        // block above that field would make getContext read a null Lazy.
        Context context = getContext();
        locationProvider = LocationServices.getFusedLocationProviderClient(context);
    }

    private LocationRequest createRequest() {
        LocationRequest request = LocationRequest.create();
        request.setNumUpdates(NUM_UPDATES);
        request.setExpirationDuration(EXPIRATION_DURATION);
        request.setInterval(INTERVAL);
        request.setFastestInterval(FASTEST_INTERVAL);
        request.setPriority(100);

        return request;
    }

    private void dismissLocation() {
        // Cancels the pending timeout so it cannot fire after an answer has already been sent.
        expiredHandler.removeCallbacksAndMessages(null);

        FusedLocationProviderClient locationProvider = this.locationProvider;
        if (locationProvider != null) {
            // Unregisters innerCallback from location updates
            LocationCallback callback = innerCallback;
            locationProvider.removeLocationUpdates(callback);
        }

        isConnected = false;
    }

    private void getLocation() {
        if (isConnected) return;

        isConnected = true;

        // Without permission, or with neither the gps nor the network provider enabled, queued
        // callbacks are answered with null/null at once.
        if (getLocationPermissionHandler().hasLocationPermission() && isLocationAvailable()) {
            FusedLocationProviderClient locationProvider = this.locationProvider;
            if (locationProvider != null) {
                // Registers innerCallback for location updates on the main looper
                LocationRequest request = createRequest();
                LocationCallback callback = innerCallback;
                Looper mainLooper = Looper.getMainLooper();
                if (mainLooper == null) {
                    mainLooper = Looper.myLooper();
                }
                locationProvider.requestLocationUpdates(request, callback, mainLooper);
            }

            // The timeout is armed even when locationProvider is null, so callers still get
            // null/null after EXPIRATION_DURATION.
            expiredHandler.postDelayed(this::responseEmptyLocations, EXPIRATION_DURATION);
        } else {
            responseEmptyLocations();
        }
    }

    private Context getContext() {
        return (Context) contextLazy.getValue();
    }

    private LocationPermissionHandler getLocationPermissionHandler() {
        return (LocationPermissionHandler) permissionHandlerLazy.getValue();
    }

    private boolean isLocationAvailable() {
        Object systemService = getContext().getSystemService(Context.LOCATION_SERVICE);
        LocationManager service = systemService instanceof LocationManager ? (LocationManager) systemService : null;
        // True if either the gps or the network provider is enabled; false if the system service
        // is missing or is not a LocationManager.
        return (service == null ? false : service.isProviderEnabled("gps")) ||
               (service == null ? false : service.isProviderEnabled("network"));
    }

    private void responseEmptyLocations() {
        for (Function2 it : locationCallbacks) {
            it.invoke(null, null);
        }

        locationCallbacks.clear();
        dismissLocation();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void getLocation(Function2<? super Double, ? super Double, Unit> callback) {
        locationCallbacks.add((Function2<Double, Double, Unit>) (Function2) callback);
        getLocation();
    }

    /**
     * Drops waiting callbacks without answering them, then stops updates and the timeout.
     */
    public final void onDestroy() {
        locationCallbacks.clear();
        dismissLocation();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
