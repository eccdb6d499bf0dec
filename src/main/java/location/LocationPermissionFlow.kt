package location

import ai.treep.app.core.presentation.flowRouter
import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Asks the user for the location permission, then closes; the feed reads the location on its next start. */
class LocationPermissionFlow : Fragment() {

    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        flowRouter(this).exit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            request.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }
}
