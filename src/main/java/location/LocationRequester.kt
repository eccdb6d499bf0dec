/*
 * Checks the two location permissions and either runs the callback at once or starts the system's
 * permission request.
 */
package location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runs the action when the app may read the location; otherwise asks the user for the permission.
 */
class LocationRequester {

    /**
     * onGranted receives Unit, and its result is ignored.
     */
    fun request(activity: Activity, onGranted: (Unit) -> Any?) {
        // Either the fine or the coarse permission already granted is enough to run the action.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted(Unit)
        } else {
            // onGranted is not called on this path. The user's answer goes to the activity's
            // onRequestPermissionsResult with REQUEST_CODE, and nothing here receives it.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_CODE
            )
        }
    }

    companion object {
        const val REQUEST_CODE = 1001
    }
}
