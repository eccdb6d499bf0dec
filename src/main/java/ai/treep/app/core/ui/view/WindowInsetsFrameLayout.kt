/*
 * Keeps the latest window insets from the system, requests a new layout whenever they change, and
 * on each measure pass hands the stored WindowInsets to every child that is not GONE before
 * measuring as usual.
 */
package ai.treep.app.core.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetsFrameLayout : FrameLayout {
    /**
     * Holds either a Rect copied in fitSystemWindows or the WindowInsets from onApplyWindowInsets,
     * hence the Any type; it is null until the first insets arrive.
     */
    private var lastInsets: Any? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun fitSystemWindows(insets: Rect): Boolean {
        if (lastInsets != insets) {
            if (lastInsets == null) {
                // Copies the Rect, so later changes the caller makes to the passed object don't
                // alter the stored value.
                lastInsets = Rect(insets)
            } else {
                (lastInsets as Rect).set(insets)
            }
            requestLayout()
        }

        return true
    }

    @SuppressLint("NewApi")
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (lastInsets != insets) {
            lastInsets = insets
            requestLayout()
        }

        // The returned insets have their system window part consumed, while children get the full
        // stored insets in onMeasure.
        return insets.consumeSystemWindowInsets()
    }

    @SuppressLint("NewApi")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Dispatch the last insets to all visible children.
        if (lastInsets != null) {
            val insets = lastInsets as WindowInsets
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != View.GONE) {
                    child.dispatchApplyWindowInsets(insets)
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
