/*
 * Forwards a click to the hosting activity's back-press dispatcher.
 */
package app.base

import android.view.View
import androidx.fragment.app.Fragment

/** A close button: the screen goes as if back was pressed, so its flow decides what closes. */
class DismissClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // requireActivity throws IllegalStateException if the fragment is detached.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
