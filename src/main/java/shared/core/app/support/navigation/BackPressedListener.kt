/*
 * One callback for the back press; it returns no handled flag.
 */
package shared.core.app.support.navigation

/** A screen that handles back itself. */
interface BackPressedListener {
    fun onBackPressed()
}
