package newidea;

import ai.treep.app.ui.fragment.newidea.AddGeoMapFragment;

import android.os.RemoteException;

import androidx.appcompat.app.w_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import security.keys.j3_2;

import ld.d_2;

/**
 * Centres the fragment's map on a position, or on the fixed default view when none is given. It
 * then hands the target to MapPinCallback.
 */
public final class CameraMoveTask implements Runnable {

    public final double latitude;

    public final double longitude;

    public final AddGeoMapFragment fragment;

    @Override
    public final void run() {
        double latitude = this.latitude;
        double longitude = this.longitude;
        AddGeoMapFragment owner = this.fragment;
        LatLng target;
        float zoom;
        // (0, 0) means no position: show a wide view around the default point
        if (latitude == 0.0 && longitude == 0.0) {
            target = new LatLng(45.838750424509236, 11.24878562986851);
            zoom = 5.0F;
        } else {
            target = new LatLng(latitude, longitude);
            zoom = 16.0F;
        }
        // Nothing happens until MapReadyCallback has stored the map. The move is not retried
        // later.
        GoogleMap map = owner.locationProvider;
        if (map != null) {
            w_2 update = j3_2.o(target, zoom);
            AddGeoMapFragment.MapPinCallback callback = new AddGeoMapFragment.MapPinCallback(owner, target);
            try {
                Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
                // The callback is built with the target actually used, including the default
                // point. Remote failures are rethrown unchecked.
                map.a.f2((IObjectWrapper) update.d, 500, new d_2(callback));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public CameraMoveTask(double latitude, double longitude, AddGeoMapFragment addGeoMapFragment) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.fragment = addGeoMapFragment;
    }
}
