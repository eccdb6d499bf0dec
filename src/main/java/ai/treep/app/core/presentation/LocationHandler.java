package ai.treep.app.core.presentation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import apiinternal.RegisterListenerMessage;
import apiinternal.RegisterListenerMethod;
import apiinternal.RegistrationCallback;
import apiinternal.RegistrationMethods;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import di.ModuleLoader;

import kotlin.jvm.functions.Function2;

import fusedlocation.FusedLocationClient;
import fusedlocation.RemovalCallback;
import fusedlocation.ResultContinuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import koin.KoinHolder;

import kotlin.LazyThreadSafetyMode;

import locationapi.FusedLocationProviderClient;
import locationapi.LocationCallback;
import locationapi.LocationServices;

import locationcalls.RequestUpdatesCall;

import permissions.LocationPermissionHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import tasks.TaskCompletionSource;

/**
 * Serves one-shot location requests: callbacks queued during a request all receive its first
 * result, or nulls on expiry, missing permission or disabled providers.
 */
public final class LocationHandler implements KoinHolder {

    public static final Companion Companion = new Companion(null);

    /**
     * Milliseconds; used as the request expiration and as the fallback timer that answers
     * callbacks with nulls.
     */
    private static final long EXPIRATION_DURATION = 10_000L;

    /**
     * Upper bound on updates; the first result already ends the session.
     */
    private static final int NUM_UPDATES = 10;

    /**
     * Milliseconds between updates; FASTEST_INTERVAL is the lower limit.
     */
    private static final long INTERVAL = 2_500L;

    private static final long FASTEST_INTERVAL = 1_000L;

    private final Lazy permissionHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PermissionHandlerInjector(this, null, null));

    private final Lazy contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ContextInjector(this, null, null));

    /**
     * Handler() binds to the looper of the constructing thread, which must have one.
     */
    private final Handler expiredHandler = new Handler();

    private final LocationCallback innerCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult result) {
            // Every pending callback gets the same result; lat and lon are null when the result
            // has no location.
            for (Function2 it : locationCallbacks) {
                Location location = result.I1();
                Double lat = null;
                Double lon = null;

                if (location != null) {
                    lat = location.getLatitude();
                }

                location = result.I1();

                if (location != null) {
                    lon = location.getLongitude();
                }

                it.invoke(lat, lon);
            }

            // Cleared before dismissLocation so the next request starts with an empty list.
            locationCallbacks.clear();
            dismissLocation();
        }
    };

    private List<Function2<Double, Double, Unit>> locationCallbacks = new ArrayList<>();

    private FusedLocationProviderClient locationProvider;

    private boolean isConnected;

    {
        // Resolves the lazy context during construction, so Koin must already hold a Context.
        Context context = getContext();
        com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.c_2> api = LocationServices.API;
        locationProvider = new FusedLocationClient(context);
    }

    private LocationRequest createRequest() {
        LocationRequest request = LocationRequest.I1();
        request.h = NUM_UPDATES;
        Preconditions.checkArgument(true, "durationMillis must be greater than 0");
        request.g = EXPIRATION_DURATION;
        request.M1(INTERVAL);
        request.L1(FASTEST_INTERVAL);
        request.N1(100);

        return request;
    }

    private void dismissLocation() {
        // Cancels the expiry timer so no nulls are sent after a real result.
        expiredHandler.removeCallbacksAndMessages(null);

        FusedLocationProviderClient locationProvider = this.locationProvider;
        if (locationProvider != null) {
            // Unregisters innerCallback from location updates
            LocationCallback callback = innerCallback;
            com.google.android.gms.common.api.b_2 googleApi = (FusedLocationClient) locationProvider;
            String simpleName = LocationCallback.class.getSimpleName();
            Preconditions.checkNotNull(callback, "Listener must not be null");
            Preconditions.checkNotNull(simpleName, "Listener type must not be null");
            Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
            googleApi.c(new ListenerHolder.ListenerKey<>(callback, simpleName), 2418)
                     .continueWith(Runnable::run, ResultContinuation.INSTANCE);
        }

        // Reset last, so the next getLocation call starts a new request.
        isConnected = false;
    }

    private void getLocation() {
        // While a request runs, new callbacks are only queued and answered by that request.
        if (isConnected) return;

        boolean holderRequired = true;
        // Set before the checks; the else branch ends in dismissLocation, which resets it.
        isConnected = true;

        if (getLocationPermissionHandler().hasLocationPermission() && isLocationAvailable()) {
            FusedLocationProviderClient locationProvider = this.locationProvider;
            // Without a provider no updates are requested, and only the expiry timer answers
            // callbacks.
            if (locationProvider != null) {
                // Registers innerCallback for location updates on the main looper
                LocationRequest request = createRequest();
                LocationCallback callback = innerCallback;
                Looper mainLooper = Looper.getMainLooper();
                FusedLocationClient client = (FusedLocationClient) locationProvider;
                // Falls back to the calling thread's looper when no main looper exists.
                if (mainLooper == null) {
                    mainLooper = Looper.myLooper();
                    Preconditions.checkNotNull(mainLooper, "invalid null looper");
                }
                String simpleName = LocationCallback.class.getSimpleName();
                Preconditions.checkNotNull(callback, "Listener must not be null");
                Preconditions.checkNotNull(mainLooper, "Looper must not be null");
                Preconditions.checkNotNull(simpleName, "Listener type must not be null");
                ListenerHolder holder = new ListenerHolder<>(mainLooper, callback, simpleName);
                com.google.android.gms.internal.location.e_2 unregisterCall = new com.google.android.gms.internal.location.e_2(client,
                        holder, RemovalCallback.INSTANCE);
                RequestUpdatesCall registerCall = new RequestUpdatesCall(unregisterCall, request);
                com.google.android.gms.common.api.internal.h_2 builder = new com.google.android.gms.common.api.internal.h_2<>();
                builder.a = registerCall;
                builder.b = unregisterCall;
                builder.c = holder;
                builder.d = 2436;
                Preconditions.checkArgument(true, "Must set register function");
                Preconditions.checkArgument(builder.b != null, "Must set unregister function");
                // holderRequired is always true here, so this only checks that a holder was set.
                Preconditions.checkArgument(builder.c == null ? false : holderRequired, "Must set holder");
                ListenerHolder.ListenerKey key = builder.c.c;
                Preconditions.checkNotNull(key, "Key must not be null");
                ListenerHolder registeredHolder;
                int methodKey;
                RegisterListenerMethod registerMethod = new RegisterListenerMethod(builder, registeredHolder = builder.c, null, true, methodKey = builder.d);
                q_2 unregisterMethod = new q_2(builder, key);
                RegistrationCallback registrationCallback = RegistrationCallback.INSTANCE;
                Preconditions.checkNotNull(registeredHolder.c, "Listener has already been released.");
                Preconditions.checkNotNull(key, "Listener has already been released.");
                com.google.android.gms.common.api.internal.c_2 manager = client.j;
                Objects.requireNonNull(manager);
                TaskCompletionSource taskSource = new TaskCompletionSource<>();
                manager.g(taskSource, methodKey, client);
                u_2 registration = new u_2(new RegistrationMethods(registerMethod, unregisterMethod, registrationCallback), taskSource);
                Handler handler = manager.p;
                // Registration completes later on the manager's handler, not within this call.
                handler.sendMessage(handler.obtainMessage(8, new RegisterListenerMessage(registration, manager.k.get(), client)));
            }

            // If no result arrives within EXPIRATION_DURATION, callbacks get nulls and updates are
            // removed.
            expiredHandler.postDelayed(this::responseEmptyLocations, EXPIRATION_DURATION);
        } else {
            // Answers at once with nulls, which also resets isConnected.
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
        // True if either gps or network is enabled; false if the service is missing.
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
    public ModuleLoader getKoin() {
        return KoinHolder.KoinHelper.getKoinFrom(this);
    }

    public final void getLocation(Function2<? super Double, ? super Double, Unit> callback) {
        // The callback is only ever invoked with Double values or nulls.
        locationCallbacks.add((Function2<Double, Double, Unit>) (Function2) callback);
        getLocation();
    }

    /**
     * Drops pending callbacks without calling them and stops any running request.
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
