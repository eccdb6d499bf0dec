/*
 * The click handler for GeolocationFragment's buttons, holding the fragment and a mode. In mode 0
 * it registers a permission request on the activity's ActivityResultRegistry, launches it, and
 * finishes the fragment's flow at once. The answer later reaches the registered callback, which
 * first unregisters itself. On any grant, the callback asks LocationHandler for a position and
 * publishes it on the EventBus taken from Koin.
 */
package listener;

import ai.treep.app.core.presentation.LocationHandler;
import ai.treep.app.ui.fragment.geolocation.GeolocationFragment;
import ai.treep.domain.model.Position;

import android.Manifest;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.events.AppEvent;
import app.events.EventBus;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/**
 * The location explainer's buttons: mode 0 asks the system for the location permission, mode 1
 * only closes; both leave the explainer. The answer comes once the explainer is gone: when the
 * location is allowed, the device's position is read and published as LocationChanged, which the
 * feed follows.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Registry key for the permission request. The callback unregisters it after each answer, so
     * the same key can be registered again on the next click.
     */
    public static final String LOCATION_REQUEST_KEY = "location_permission";

    public final GeolocationFragment fragment;
    public final int mode;

    public FragmentClickListener(GeolocationFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            // The handler is taken from the lazy value before registering. The callback then holds
            // it directly and never goes back to the closed fragment.
            LocationHandler locationHandler = (LocationHandler) fragment.locationHandler.getValue();
            // Registered on the activity, not the explainer, which is gone when the answer comes.
            ActivityResultLauncher<String[]>[] request = new ActivityResultLauncher[1];
            // The one-slot array lets the callback reach the launcher that register returns, which
            // does not exist yet when the callback is created.
            request[0] = fragment.requireActivity().getActivityResultRegistry().register(LOCATION_REQUEST_KEY,
                    new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                        request[0].unregister();
                        // Either permission is enough; a full denial ends here without reading the
                        // location.
                        if (granted.containsValue(true)) {
                            locationHandler.getLocation((lat, lon) -> {
                                // A location with either coordinate null is not published.
                                if (lat != null && lon != null) {
                                    KoinJavaComponent.<EventBus>get(EventBus.class).publish(new AppEvent.LocationChanged(new Position(lat, lon)));
                                }
                                return Unit.INSTANCE;
                            });
                        }
                    });
            request[0].launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        }
        // Runs in both modes; in mode 0 it follows the launch at once, so the flow closes without
        // waiting for the answer.
        fragment.routerFinishFlow();
    }
}
