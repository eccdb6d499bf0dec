/*
 * Recomputes a view's margins on each insets dispatch, always from the stored base values so
 * repeated dispatches don't accumulate insets, and returns the insets unconsumed.
 */
package pro.obnenor.lib.utils.common

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

/**
 * Sets the view's margins to the given base values, adding the matching
 * window insets on each side where the corresponding flag is set.
 */
class WindowInsetsMarginListener(
    val leftMargin: Int,
    val applyLeft: Boolean,
    val topMargin: Int,
    val applyTop: Boolean,
    val rightMargin: Int,
    val applyRight: Boolean,
    val bottomMargin: Int,
    val applyBottom: Boolean,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val lp = view.layoutParams as ViewGroup.LayoutParams
        // Params without margin support leave the margins untouched.
        if (lp is ViewGroup.MarginLayoutParams) {
            // Negative insets count as 0; for example, a base of 16 plus a left inset of 24 gives
            // 40.
            val left = leftMargin + if (applyLeft) insets.systemWindowInsetLeft.coerceAtLeast(0) else 0
            val top = topMargin + if (applyTop) insets.systemWindowInsetTop.coerceAtLeast(0) else 0
            val right = rightMargin + if (applyRight) insets.systemWindowInsetRight.coerceAtLeast(0) else 0
            val bottom = bottomMargin + if (applyBottom) insets.systemWindowInsetBottom.coerceAtLeast(0) else 0
            lp.setMargins(left, top, right, bottom)
        }
        // Reassigning the params makes the view request a new layout.
        view.layoutParams = lp
        return insets
    }
}
