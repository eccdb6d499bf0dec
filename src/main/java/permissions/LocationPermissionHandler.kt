/*
 * Answers whether the app currently holds a location runtime permission, so callers can decide
 * whether to ask.
 */
package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app may read the device's location, fine or coarse. */
class LocationPermissionHandler(private val context: Context) {
    /**
     * Either grant is enough; the coarse check runs only when fine is denied.
     */
    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
