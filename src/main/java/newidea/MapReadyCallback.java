/*
 * Handles a ready Google map for one of two fragments, chosen by kind at construction. For either
 * fragment, it looks up the SupportMapFragment at R.id.mapView among the owner's child fragments
 * and goes on only when that fragment has a view. The geo-map screen keeps the map in
 * locationProvider and listens for the camera coming to rest. The new-idea form keeps it in
 * mediaPicker, locks its controls and routes taps to a CropResultCallback.
 */
package newidea;

import ai.treep.R;
import ai.treep.app.ui.fragment.newidea.AddGeoMapFragment;
import ai.treep.app.ui.fragment.newidea.NewIdeaFragment;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;

import listeners.GeoMapListener;
import android.os.RemoteException;

public final class MapReadyCallback implements OnMapReadyCallback {
    // 0: AddGeoMapFragment, 1: NewIdeaFragment
    public final int kind;
    /**
     * Holds the owning fragment; kind fixes its actual type, and onMapReady casts it back.
     */
    public final Object target;

    public MapReadyCallback(AddGeoMapFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public MapReadyCallback(NewIdeaFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Only the two constructors set kind, to 0 or 1, so the default branch serves kind 1.
        switch (this.kind) {
            case 0: {
                AddGeoMapFragment owner = (AddGeoMapFragment) this.target;
                Fragment mapFragment;
                try {
                    // getChildFragmentManager throws IllegalStateException when the owner is no
                    // longer attached to a host; that case, like a missing or differently typed
                    // fragment, leaves mapFragment null and the map unused.
                    Fragment found = owner.getChildFragmentManager().findFragmentById(R.id.mapView);
                    if (found instanceof SupportMapFragment) {
                        mapFragment = (SupportMapFragment) found;
                    } else {
                        mapFragment = null;
                    }
                } catch (IllegalStateException e) {
                    mapFragment = null;
                }
                // only use the map while its fragment still has a view
                if ((mapFragment != null ? mapFragment.getView() : null) != null) {
                    // CameraMoveTask reads this field, so camera moves take effect only after this
                    // assignment.
                    owner.locationProvider = map;
                    GeoMapListener listener = new GeoMapListener(owner);
                    map.setOnCameraIdleListener(listener);
                }
                return;
            }
            default: {
                NewIdeaFragment owner2 = (NewIdeaFragment) this.target;
                Fragment mapFragment2;
                try {
                    Fragment found2 = owner2.getChildFragmentManager().findFragmentById(R.id.mapView);
                    if (found2 instanceof SupportMapFragment) {
                        mapFragment2 = (SupportMapFragment) found2;
                    } else {
                        mapFragment2 = null;
                    }
                } catch (IllegalStateException e) {
                    mapFragment2 = null;
                }
                if ((mapFragment2 != null ? mapFragment2.getView() : null) != null) {
                    owner2.mediaPicker = map;
                    // Every control and gesture is switched off: the map only shows the point.
                    UiSettings uiSettings = map.getUiSettings();
                    uiSettings.setZoomControlsEnabled(false);
                    uiSettings.setCompassEnabled(false);
                    uiSettings.setMyLocationButtonEnabled(false);
                    uiSettings.setIndoorLevelPickerEnabled(false);
                    uiSettings.setMapToolbarEnabled(false);
                    uiSettings.setAllGesturesEnabled(false);
                    GoogleMap currentMap = owner2.mediaPicker;
                    if (currentMap != null) {
                        // Taps on the locked map go to CropResultCallback's onMapClick.
                        CropResultCallback listener = new CropResultCallback(owner2, 1);
                        currentMap.setOnMapClickListener(listener);
                    }
                }
                return;
            }
        }
    }
}
