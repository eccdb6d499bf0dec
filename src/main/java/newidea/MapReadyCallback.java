package newidea;

import ai.treep.R;
import ai.treep.app.ui.fragment.newidea.AddGeoMapFragment;
import ai.treep.app.ui.fragment.newidea.NewIdeaFragment;

import android.os.RemoteException;

import androidx.appcompat.app.w_2;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import ld.j_2;
import ld.k_2;

import listeners.GeoMapListener;

import md.d_2;

/**
 * One map-ready handler shared by two screens. The kind field picks which owner receives the ready
 * map and how the map is set up.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    // 0: AddGeoMapFragment, 1: NewIdeaFragment
    public final int kind;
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
        switch (this.kind) {
            case 0: {
                AddGeoMapFragment owner = (AddGeoMapFragment) this.target;
                Fragment mapFragment;
                try {
                    // The child fragment lookup throws IllegalStateException when the owner is no
                    // longer attached. That case and a non-map fragment are both treated as having
                    // no map view.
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
                    // CameraMoveTask reads this field and skips its move while the field is still
                    // null.
                    owner.locationProvider = map;
                    GeoMapListener listener = new GeoMapListener(owner);
                    try {
                        // GeoMapListener is registered only once the map is stored, so it always
                        // runs against this owner.
                        map.a.j2(new j_2(listener));
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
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
                // Same check as the first case: a map that arrives after the view is gone is
                // dropped, and mediaPicker is left unset.
                if ((mapFragment2 != null ? mapFragment2.getView() : null) != null) {
                    owner2.mediaPicker = map;
                    w_2 uiSettings;
                    try {
                        // The settings wrapper is created once and cached on the map, so later
                        // lookups reuse it.
                        if (map.b == null) {
                            map.b = new w_2(map.a.U2());
                        }
                        uiSettings = map.b;
                    } catch (RemoteException e3) {
                        throw new RuntimeRemoteException(e3);
                    }
                    // Each setting is switched off in its own try block. A remote failure throws
                    // at once and leaves the later settings unapplied.
                    if (uiSettings != null) {
                        try {
                            ((d_2) uiSettings.d).Y1(false);
                        } catch (RemoteException e4) {
                            throw new RuntimeRemoteException(e4);
                        }
                        try {
                            ((d_2) uiSettings.d).Y2(false);
                        } catch (RemoteException e5) {
                            throw new RuntimeRemoteException(e5);
                        }
                        try {
                            ((d_2) uiSettings.d).Q0(false);
                        } catch (RemoteException e6) {
                            throw new RuntimeRemoteException(e6);
                        }
                        try {
                            ((d_2) uiSettings.d).r3(false);
                        } catch (RemoteException e7) {
                            throw new RuntimeRemoteException(e7);
                        }
                        try {
                            ((d_2) uiSettings.d).M0(false);
                        } catch (RemoteException e8) {
                            throw new RuntimeRemoteException(e8);
                        }
                        try {
                            ((d_2) uiSettings.d).u2(false);
                        } catch (RemoteException e9) {
                            throw new RuntimeRemoteException(e9);
                        }
                        try {
                            ((d_2) uiSettings.d).u2(false);
                        } catch (RemoteException e10) {
                            throw new RuntimeRemoteException(e10);
                        }
                    }
                    GoogleMap currentMap = owner2.mediaPicker;
                    if (currentMap != null) {
                        // CropResultCallback also serves as this map listener. Its constructor
                        // ignores the int argument.
                        CropResultCallback listener = new CropResultCallback(owner2, 1);
                        try {
                            currentMap.a.B3(new k_2(listener));
                        } catch (RemoteException e11) {
                            throw new RuntimeRemoteException(e11);
                        }
                    }
                }
                return;
            }
        }
    }
}
