/*
 * Keeps a FrameLayout inside a CoordinatorLayout pinned under an AppBarLayout sibling by resetting
 * the child's top margin each time that app bar moves or changes size.
 */
package ai.treep.app.ui.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * [ZeroViewBehavior] keeps the view placed right below the [AppBarLayout]
 * it depends on.
 */
class ZeroViewBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<FrameLayout>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FrameLayout, dependency: View): Boolean = dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: FrameLayout, dependency: View): Boolean {
        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
        // The margin equals the app bar's bottom edge, so an app bar with top -120 and height 300
        // gives a top margin of 180.
        lp.topMargin = dependency.top + dependency.height

        // Returning true tells CoordinatorLayout the child's layout changed.
        return true
    }
}
