/*
 * Holds a static network check that Java callers can use without the object instance.
 */
package app.core.main.ui.util.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object AndroidUtils {

    /** Whether the device has a network that reaches the internet. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context, or no connectivity service, yields false.
        val manager = context?.getSystemService(ConnectivityManager::class.java) ?: return false
        // The INTERNET capability only says the network is meant to reach the internet, not that
        // it was validated; no active network gives null and so false.
        return manager.getNetworkCapabilities(manager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
