/*
 * When run, moves the map of an AddGeoMapFragment to a stored point, animating over 500 ms and
 * handing the point used to a MapPinCallback. The fragment's locationProvider map must already be
 * set; without it the run does nothing and is not retried.
 */
package newidea;

import ai.treep.app.ui.fragment.newidea.AddGeoMapFragment;

import ai.treep.app.ui.fragment.newidea.MapPinCallback;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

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
        GoogleMap map = owner.locationProvider;
        if (map != null) {
            // newLatLngZoom sets centre and zoom together, so the view always lands at zoom 5 or
            // 16 whatever the previous zoom was.
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(target, zoom);
            MapPinCallback callback = new MapPinCallback(owner, target);
            // The callback is built with the target actually used, including the default point.
            map.animateCamera(update, 500, callback);
        }
    }

    public CameraMoveTask(double latitude, double longitude, AddGeoMapFragment addGeoMapFragment) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.fragment = addGeoMapFragment;
    }
}
