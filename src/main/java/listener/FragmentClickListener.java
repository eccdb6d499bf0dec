package listener;

import ai.treep.app.ui.fragment.geolocation.GeolocationFragment;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

/**
 * The location explainer's buttons: mode 0 asks the system for the location permission, mode 1
 * only closes; both leave the explainer.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public static final int LOCATION_REQUEST_CODE = 1001;

    public final GeolocationFragment fragment;
    public final int mode;

    public FragmentClickListener(GeolocationFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
        }
        fragment.routerFinishFlow();
    }
}
